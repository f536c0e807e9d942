// Stand-in for the runtime's deserializer interfaces, written from this library's callers; not
// the published runtime.
package aws.smithy.kotlin.runtime.serde

public interface Deserializer {
    /**
     * Steps into the structure that comes next and returns an iterator over its fields.
     */
    public fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator

    /**
     * Steps into the list that comes next and returns an iterator over its elements.
     */
    public fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator

    public interface PrimitiveDeserializer {
        public fun deserializeString(): String

        public fun deserializeInt(): Int
    }

    public interface FieldIterator : PrimitiveDeserializer {
        /**
         * The index of the next field, -1 for a field the descriptor does not name, or null at the
         * end of the structure.
         */
        public fun findNextFieldIndex(): Int?

        /**
         * Passes over the next field's value.
         */
        public fun skipValue()
    }

    public interface ElementIterator : PrimitiveDeserializer {
        public fun hasNextElement(): Boolean

        /**
         * False when the next element is empty; it is then read with [deserializeNull].
         */
        public fun nextHasValue(): Boolean

        public fun deserializeNull(): Nothing?
    }
}

public inline fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.FieldIterator.() -> T): T =
    deserializeStruct(descriptor).block()

public inline fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.ElementIterator.() -> T): T =
    deserializeList(descriptor).block()

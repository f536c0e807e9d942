// Stand-in for the runtime's serde descriptors, written from this library's callers; not the
// published runtime.
package aws.smithy.kotlin.runtime.serde

/**
 * Something a descriptor carries, such as the name of its element.
 */
public interface FieldTrait

public enum class SerialKind { Boolean, Integer, String, List, Struct }

/**
 * One member of a structure. Its [index] is its place among the fields of the
 * [SdkObjectDescriptor] it is added to.
 */
public class SdkFieldDescriptor(public val kind: SerialKind, vararg traits: FieldTrait) {
    public val traits: List<FieldTrait> = traits.toList()
    public var index: Int = 0
        internal set
}

/**
 * A structure: its traits and its fields, in the order they were added.
 */
public class SdkObjectDescriptor private constructor(public val traits: List<FieldTrait>, public val fields: List<SdkFieldDescriptor>) {
    public class Builder {
        private val traits = mutableListOf<FieldTrait>()
        private val fields = mutableListOf<SdkFieldDescriptor>()

        public fun trait(trait: FieldTrait) {
            traits += trait
        }

        public fun field(field: SdkFieldDescriptor) {
            field.index = fields.size
            fields += field
        }

        internal fun build(): SdkObjectDescriptor = SdkObjectDescriptor(traits, fields)
    }

    public companion object {
        public fun build(block: Builder.() -> Unit): SdkObjectDescriptor = Builder().apply(block).build()
    }
}

public class DeserializationException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)

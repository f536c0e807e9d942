// Stand-in for the runtime's serializer interfaces, written from this library's callers; not the
// published runtime.
package aws.smithy.kotlin.runtime.serde

public interface Serializer {
    public fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer
}

public interface StructSerializer {
    public fun field(descriptor: SdkFieldDescriptor, value: String)

    public fun field(descriptor: SdkFieldDescriptor, value: Boolean)

    public fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)
}

public interface ListSerializer {
    public fun serializeString(value: String)
}

public inline fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
    beginStruct(descriptor).block()
}

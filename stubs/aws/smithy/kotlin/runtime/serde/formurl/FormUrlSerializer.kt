// Stand-in for the runtime's form-url serializer, written from this library's callers; not the
// published runtime. Values are encoded with the JDK's URLEncoder.
package aws.smithy.kotlin.runtime.serde.formurl

import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import java.net.URLEncoder

/**
 * The form name of a field or structure.
 */
public class FormUrlSerialName(public val name: String) : FieldTrait

/**
 * A pair written into every body of the structure that carries it, such as Action=ModifyUser.
 */
public class QueryLiteral(public val key: String, public val value: String) : FieldTrait

/**
 * Writes a form-url body: the structure's query literals first, then each field as Name=value and
 * each list element as Name.member.N=value, URL-encoded and joined with &.
 */
public class FormUrlSerializer : Serializer {
    private val pairs = mutableListOf<String>()

    private fun write(name: String, value: String) {
        pairs += URLEncoder.encode(name, Charsets.UTF_8) + "=" + URLEncoder.encode(value, Charsets.UTF_8)
    }

    private val SdkFieldDescriptor.name: String
        get() = traits.filterIsInstance<FormUrlSerialName>().first().name

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer {
        descriptor.traits.filterIsInstance<QueryLiteral>().forEach { write(it.key, it.value) }
        return object : StructSerializer {
            override fun field(descriptor: SdkFieldDescriptor, value: String) = write(descriptor.name, value)

            override fun field(descriptor: SdkFieldDescriptor, value: Boolean) = write(descriptor.name, value.toString())

            override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
                var count = 0
                object : ListSerializer {
                    override fun serializeString(value: String) = write("${descriptor.name}.member.${++count}", value)
                }.block()
            }
        }
    }

    public fun toByteArray(): ByteArray = pairs.joinToString("&").toByteArray()
}

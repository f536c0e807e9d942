// Stand-in for the runtime's XML deserializer, written from this library's callers; not the
// published runtime. It reads the document with the JDK's StAX reader (javax.xml.stream).
package aws.smithy.kotlin.runtime.serde.xml

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import java.io.ByteArrayInputStream
import javax.xml.stream.XMLInputFactory
import javax.xml.stream.XMLStreamConstants
import javax.xml.stream.XMLStreamException

/**
 * Reads one XML document. A structure's fields and a list's elements are its child elements;
 * element names are matched by local name, whatever their namespace.
 */
public class XmlDeserializer(payload: ByteArray) : Deserializer {
    private sealed class Token {
        class Start(val name: String) : Token()
        class Text(val text: String) : Token()
        object End : Token()
    }

    /**
     * The whole payload is read into tokens here, so XML that does not parse throws
     * DeserializationException from the constructor. Tokens keep only local names and text, so
     * attributes are dropped, unlike the runtime, whose deserializer can read fields from
     * attributes.
     */
    private val tokens = tokenize(payload)
    private var pos = 0
    private var atRoot = true

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        var start = nextStart()
        if (atRoot) {
            atRoot = false
            val name = descriptor.traits.serialName()
            if (start.name != name && XmlError in descriptor.traits) {
                pos++
                start = nextStart()
            }
            if (start.name != name) throw DeserializationException("expected <$name>, found <${start.name}>")
        }
        pos++
        return object : Deserializer.FieldIterator, Values() {
            override fun findNextFieldIndex(): Int? {
                skipText()
                if (tokens[pos] is Token.End) {
                    pos++
                    return null
                }
                val name = nextStart().name
                return descriptor.fields.firstOrNull { it.traits.serialName() == name }?.index ?: -1
            }

            override fun skipValue() = skipElement()
        }
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator {
        nextStart()
        pos++
        return object : Deserializer.ElementIterator, Values() {
            override fun hasNextElement(): Boolean {
                skipText()
                if (tokens[pos] is Token.End) {
                    pos++
                    return false
                }
                return true
            }

            override fun nextHasValue(): Boolean = tokens[pos + 1] !is Token.End

            override fun deserializeNull(): Nothing? {
                skipElement()
                return null
            }
        }
    }

    private abstract inner class Values : Deserializer.PrimitiveDeserializer {
        override fun deserializeString(): String {
            nextStart()
            pos++
            val text = StringBuilder()
            while (true) {
                when (val token = tokens[pos++]) {
                    is Token.Text -> text.append(token.text)
                    is Token.End -> return text.toString()
                    is Token.Start -> throw DeserializationException("expected text, found <${token.name}>")
                }
            }
        }

        override fun deserializeInt(): Int = deserializeString().trim().let {
            it.toIntOrNull() ?: throw DeserializationException("expected an int, found '$it'")
        }
    }

    private fun skipText() {
        while (pos < tokens.size && tokens[pos] is Token.Text) pos++
    }

    private fun nextStart(): Token.Start {
        skipText()
        return tokens.getOrNull(pos) as? Token.Start ?: throw DeserializationException("expected an element")
    }

    private fun skipElement() {
        nextStart()
        var depth = 0
        do {
            when (tokens[pos++]) {
                is Token.Start -> depth++
                is Token.End -> depth--
                is Token.Text -> {}
            }
        } while (depth > 0)
    }

    private companion object {
        fun List<*>.serialName(): String? = filterIsInstance<XmlSerialName>().firstOrNull()?.name

        fun tokenize(payload: ByteArray): List<Token> {
            val factory = XMLInputFactory.newInstance()
            factory.setProperty(XMLInputFactory.IS_COALESCING, true)
            factory.setProperty(XMLInputFactory.SUPPORT_DTD, false)
            val tokens = mutableListOf<Token>()
            try {
                val reader = factory.createXMLStreamReader(ByteArrayInputStream(payload))
                while (reader.hasNext()) {
                    when (reader.next()) {
                        XMLStreamConstants.START_ELEMENT -> tokens += Token.Start(reader.localName)
                        XMLStreamConstants.END_ELEMENT -> tokens += Token.End
                        XMLStreamConstants.CHARACTERS, XMLStreamConstants.CDATA -> tokens += Token.Text(reader.text)
                    }
                }
            } catch (ex: XMLStreamException) {
                throw DeserializationException("payload is not XML: ${ex.message}", ex)
            }
            return tokens
        }
    }
}

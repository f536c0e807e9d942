// Stand-in for the runtime's XML traits, written from this library's callers; not the published
// runtime.
package aws.smithy.kotlin.runtime.serde.xml

import aws.smithy.kotlin.runtime.serde.FieldTrait

/**
 * The element name of a field or structure.
 */
public class XmlSerialName(public val name: String) : FieldTrait

public class XmlNamespace(public val uri: String) : FieldTrait

/**
 * Marks an error structure: at the document's root it may sit inside an `ErrorResponse` element.
 */
public object XmlError : FieldTrait

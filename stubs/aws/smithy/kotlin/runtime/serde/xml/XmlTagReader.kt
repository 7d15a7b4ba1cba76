// A small stand-in, written for this project, for the runtime package named below: a reader that walks an
// XML document tag by tag, on top of the JDK's javax.xml.stream.
package aws.smithy.kotlin.runtime.serde.xml

import aws.smithy.kotlin.runtime.serde.DeserializationException
import javax.xml.stream.XMLInputFactory
import javax.xml.stream.XMLStreamConstants.CDATA
import javax.xml.stream.XMLStreamConstants.CHARACTERS
import javax.xml.stream.XMLStreamConstants.END_ELEMENT
import javax.xml.stream.XMLStreamConstants.SPACE
import javax.xml.stream.XMLStreamConstants.START_ELEMENT
import javax.xml.stream.XMLStreamReader

/** Reads one tag; the stream stands at its start when the reader is made. */
class XmlTagReader internal constructor(private val stream: XMLStreamReader) {
    val tagName: String = stream.localName
    private var child: XmlTagReader? = null
    private var ended = false

    /** The next child tag, or null once this tag has ended; the child before it is skipped. */
    fun nextTag(): XmlTagReader? {
        child?.drop()
        child = null
        while (!ended) {
            when (stream.next()) {
                START_ELEMENT -> return XmlTagReader(stream).also { child = it }
                END_ELEMENT -> ended = true
            }
        }
        return null
    }

    /** Skips what is left of this tag. */
    fun drop() {
        while (nextTag() != null) continue
    }

    internal fun readText(): String {
        val text = StringBuilder()
        while (!ended) {
            when (stream.next()) {
                START_ELEMENT -> {
                    child = XmlTagReader(stream)
                    throw DeserializationException("expected text in <$tagName>, found <${stream.localName}>")
                }
                END_ELEMENT -> ended = true
                CHARACTERS, CDATA, SPACE -> text.append(stream.text)
            }
        }
        return text.toString()
    }
}

fun xmlTagReader(payload: ByteArray): XmlTagReader {
    val stream = XMLInputFactory.newInstance().createXMLStreamReader(payload.inputStream())
    while (stream.next() != START_ELEMENT) continue
    return XmlTagReader(stream)
}

/** The text of a tag that holds no elements. */
fun XmlTagReader.tryData(): Result<String> = runCatching { readText() }

// A small stand-in, written for this project, for the runtime package named below: the traits and the
// serializer of application/x-www-form-urlencoded bodies.
package aws.smithy.kotlin.runtime.serde.formurl

import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import java.net.URLEncoder

class FormUrlSerialName(val name: String) : FieldTrait

class QueryLiteral(val key: String, val value: String) : FieldTrait

class FormUrlSerializer : Serializer {
    private val entries = mutableListOf<String>()

    override fun beginStruct(descriptor: SdkObjectDescriptor) {
        descriptor.traits.filterIsInstance<QueryLiteral>().forEach { add(it.key, it.value) }
    }

    override fun field(descriptor: SdkFieldDescriptor, value: String) {
        add(descriptor.traits.filterIsInstance<FormUrlSerialName>().single().name, value)
    }

    private fun add(name: String, value: String) {
        entries += URLEncoder.encode(name, Charsets.UTF_8) + "=" + URLEncoder.encode(value, Charsets.UTF_8)
    }

    fun toByteArray(): ByteArray = entries.joinToString("&").encodeToByteArray()
}

// A small stand-in, written for this project, for the runtime package named below: descriptors, the
// serializer interface and the result helpers that deserializers use.
package aws.smithy.kotlin.runtime.serde

enum class SerialKind { String }

interface FieldTrait

class SdkFieldDescriptor(val kind: SerialKind, vararg val traits: FieldTrait)

class SdkObjectDescriptor private constructor(val traits: List<FieldTrait>) {
    class Builder {
        private val traits = mutableListOf<FieldTrait>()

        fun trait(trait: FieldTrait) {
            traits += trait
        }

        /** Nothing reads a struct's field list: a serializer writes the fields its struct block names. */
        fun field(field: SdkFieldDescriptor) {}

        internal fun build() = SdkObjectDescriptor(traits)
    }

    companion object {
        fun build(block: Builder.() -> Unit): SdkObjectDescriptor = Builder().apply(block).build()
    }
}

interface Serializer {
    fun beginStruct(descriptor: SdkObjectDescriptor)

    fun field(descriptor: SdkFieldDescriptor, value: String)
}

fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: Serializer.() -> Unit) {
    beginStruct(descriptor)
    block()
}

class DeserializationException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)

fun Result<String>.parseInt(): Result<Int> = mapCatching { it.toInt() }

fun <T> Result<T>.getOrDeserializeErr(message: () -> String): T =
    getOrElse { throw DeserializationException(message(), it) }

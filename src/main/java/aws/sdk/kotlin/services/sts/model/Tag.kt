package aws.sdk.kotlin.services.sts.model

class Tag private constructor(builder: Builder) {
    val key: String = requireNotNull(builder.key) { "key is required" }
    val value: String = requireNotNull(builder.value) { "value is required" }

    class Builder {
        var key: String? = null
        var value: String? = null

        fun build(): Tag = Tag(this)
    }
}

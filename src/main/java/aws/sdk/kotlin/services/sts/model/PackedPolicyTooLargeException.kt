package aws.sdk.kotlin.services.sts.model

class PackedPolicyTooLargeException private constructor(builder: Builder) : StsException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): PackedPolicyTooLargeException = PackedPolicyTooLargeException(this)

        internal fun correctErrors(): Builder = this
    }
}

package aws.sdk.kotlin.services.sts.model

class MalformedPolicyDocumentException private constructor(builder: Builder) : StsException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): MalformedPolicyDocumentException = MalformedPolicyDocumentException(this)

        internal fun correctErrors(): Builder = this
    }
}

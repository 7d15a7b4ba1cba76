package aws.sdk.kotlin.services.sts.model

class GetCallerIdentityResponse private constructor(builder: Builder) {
    val userId: String? = builder.userId
    val account: String? = builder.account
    val arn: String? = builder.arn

    class Builder {
        var userId: String? = null
        var account: String? = null
        var arn: String? = null

        fun build(): GetCallerIdentityResponse = GetCallerIdentityResponse(this)

        internal fun correctErrors(): Builder = this
    }
}

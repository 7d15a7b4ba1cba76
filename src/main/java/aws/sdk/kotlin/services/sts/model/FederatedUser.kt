package aws.sdk.kotlin.services.sts.model

class FederatedUser private constructor(builder: Builder) {
    val federatedUserId: String = requireNotNull(builder.federatedUserId) { "federatedUserId is required" }
    val arn: String = requireNotNull(builder.arn) { "arn is required" }

    class Builder {
        var federatedUserId: String? = null
        var arn: String? = null

        fun build(): FederatedUser = FederatedUser(this)

        internal fun correctErrors(): Builder {
            if (federatedUserId == null) federatedUserId = ""
            if (arn == null) arn = ""
            return this
        }
    }
}

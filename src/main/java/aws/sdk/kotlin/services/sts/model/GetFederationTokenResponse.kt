package aws.sdk.kotlin.services.sts.model

class GetFederationTokenResponse private constructor(builder: Builder) {
    val credentials: Credentials? = builder.credentials
    val federatedUser: FederatedUser? = builder.federatedUser
    val packedPolicySize: Int? = builder.packedPolicySize

    class Builder {
        var credentials: Credentials? = null
        var federatedUser: FederatedUser? = null
        var packedPolicySize: Int? = null

        fun build(): GetFederationTokenResponse = GetFederationTokenResponse(this)

        internal fun correctErrors(): Builder = this
    }
}

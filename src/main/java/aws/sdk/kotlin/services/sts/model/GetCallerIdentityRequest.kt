package aws.sdk.kotlin.services.sts.model

class GetCallerIdentityRequest private constructor() {
    class Builder {
        fun build(): GetCallerIdentityRequest = GetCallerIdentityRequest()
    }
}

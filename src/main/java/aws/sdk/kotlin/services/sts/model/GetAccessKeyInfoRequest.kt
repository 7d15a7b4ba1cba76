package aws.sdk.kotlin.services.sts.model

class GetAccessKeyInfoRequest private constructor(builder: Builder) {
    val accessKeyId: String? = builder.accessKeyId

    class Builder {
        var accessKeyId: String? = null

        fun build(): GetAccessKeyInfoRequest = GetAccessKeyInfoRequest(this)
    }
}

package aws.sdk.kotlin.services.sts.model

class PolicyDescriptorType private constructor(builder: Builder) {
    val arn: String? = builder.arn

    class Builder {
        var arn: String? = null

        fun build(): PolicyDescriptorType = PolicyDescriptorType(this)
    }
}

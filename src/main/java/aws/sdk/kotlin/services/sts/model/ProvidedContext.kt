package aws.sdk.kotlin.services.sts.model

class ProvidedContext private constructor(builder: Builder) {
    val providerArn: String? = builder.providerArn
    val contextAssertion: String? = builder.contextAssertion

    class Builder {
        var providerArn: String? = null
        var contextAssertion: String? = null

        fun build(): ProvidedContext = ProvidedContext(this)
    }
}

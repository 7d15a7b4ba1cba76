package aws.sdk.kotlin.services.sts.model

class RegionDisabledException private constructor(builder: Builder) : StsException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): RegionDisabledException = RegionDisabledException(this)

        internal fun correctErrors(): Builder = this
    }
}

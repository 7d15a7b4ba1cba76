package aws.sdk.kotlin.services.sts.model

import java.time.Instant

class Credentials private constructor(builder: Builder) {
    val accessKeyId: String = requireNotNull(builder.accessKeyId) { "accessKeyId is required" }
    val secretAccessKey: String = requireNotNull(builder.secretAccessKey) { "secretAccessKey is required" }
    val sessionToken: String = requireNotNull(builder.sessionToken) { "sessionToken is required" }
    val expiration: Instant = requireNotNull(builder.expiration) { "expiration is required" }

    class Builder {
        var accessKeyId: String? = null
        var secretAccessKey: String? = null
        var sessionToken: String? = null
        var expiration: Instant? = null

        fun build(): Credentials = Credentials(this)

        internal fun correctErrors(): Builder {
            if (accessKeyId == null) accessKeyId = ""
            if (secretAccessKey == null) secretAccessKey = ""
            if (sessionToken == null) sessionToken = ""
            if (expiration == null) expiration = Instant.EPOCH
            return this
        }
    }
}

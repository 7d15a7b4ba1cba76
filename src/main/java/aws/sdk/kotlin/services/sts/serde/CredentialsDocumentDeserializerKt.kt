package aws.sdk.kotlin.services.sts.serde

import aws.sdk.kotlin.services.sts.model.Credentials
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import java.time.Instant

internal fun deserializeCredentialsDocument(reader: XmlTagReader): Credentials {
    val builder = Credentials.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "AccessKeyId" -> builder.accessKeyId = curr.tryData().getOrDeserializeErr { "expected (string: AccessKeyId)" }
            "SecretAccessKey" -> builder.secretAccessKey = curr.tryData().getOrDeserializeErr { "expected (string: SecretAccessKey)" }
            "SessionToken" -> builder.sessionToken = curr.tryData().getOrDeserializeErr { "expected (string: SessionToken)" }
            // An ISO-8601 instant such as 2026-12-17T22:00:00Z.
            "Expiration" -> builder.expiration = curr.tryData()
                .mapCatching(Instant::parse)
                .getOrDeserializeErr { "expected (timestamp: Expiration)" }
            else -> {}
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}

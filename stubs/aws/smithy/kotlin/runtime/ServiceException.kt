// A small stand-in, written for this project, for the runtime package named below: the exception base that
// carries a service error's metadata.
package aws.smithy.kotlin.runtime

import aws.smithy.kotlin.runtime.http.response.HttpResponse

open class ServiceException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause) {
    var errorCode: String? = null
    var errorMessage: String? = null
    var requestId: String? = null
    var response: HttpResponse? = null

    override val message: String?
        get() = super.message ?: errorMessage
}

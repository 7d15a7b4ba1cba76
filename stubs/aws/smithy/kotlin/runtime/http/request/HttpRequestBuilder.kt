// A small stand-in, written for this project, for the runtime package named below: an HTTP request being
// built.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import java.util.TreeMap

class HttpRequestBuilder {
    var method: HttpMethod? = null
    val url = UrlBuilder()
    var body: HttpBody = HttpBody.Empty
    val headers = HeadersBuilder()

    class UrlBuilder {
        val path = PathBuilder()
    }

    class PathBuilder {
        var encoded: String = ""
    }

    class HeadersBuilder : TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER) {
        fun setMissing(name: String, value: String) {
            putIfAbsent(name, value)
        }
    }
}

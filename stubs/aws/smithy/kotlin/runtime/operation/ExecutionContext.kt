// A small stand-in, written for this project, for the runtime package named below: the context handed
// through serializers and deserializers.
package aws.smithy.kotlin.runtime.operation

class ExecutionContext

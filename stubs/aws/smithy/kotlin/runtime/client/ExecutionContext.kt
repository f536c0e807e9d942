// Stand-in for the runtime's per-operation context, written from this library's callers; not the
// published runtime. The serializers and deserializers here take it and read nothing from it.
package aws.smithy.kotlin.runtime.client

/**
 * The context one operation runs in.
 */
public class ExecutionContext

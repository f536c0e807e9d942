/*
 * Holds an optional CloudWatch Logs log group name as an immutable value. Instances only come from
 * a Builder. Invoke starts with an empty builder, while copy seeds one from this instance. Both
 * then apply the caller's lambda before build hands the builder to the private constructor, which
 * reads logGroup once.
 */
package aws.sdk.kotlin.services.elasticache.model

/**
 * The configuration details of the CloudWatch Logs destination.
 */
public class CloudWatchLogsDestinationDetails private constructor(builder: Builder) {
    /**
     * The name of the CloudWatch Logs log group.
     */
    public val logGroup: kotlin.String? = builder.logGroup

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CloudWatchLogsDestinationDetails = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CloudWatchLogsDestinationDetails(")
        append("logGroup=$logGroup")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null logGroup hashes to 0, and otherwise the String hash is used, which matches equals
        // comparing only logGroup.
        return logGroup?.hashCode() ?: 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Exact class comparison means an object of any other type is never equal, even if it has
        // the same logGroup.
        if (other == null || this::class != other::class) return false

        other as CloudWatchLogsDestinationDetails

        if (logGroup != other.logGroup) return false

        return true
    }

    /**
     * Fields the block does not set keep this instance's values, so copy { } returns an object
     * equal to the original.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CloudWatchLogsDestinationDetails = Builder(this).apply(block).build()

    public class Builder {
        /**
         * The name of the CloudWatch Logs log group.
         */
        public var logGroup: kotlin.String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: CloudWatchLogsDestinationDetails) : this() {
            this.logGroup = x.logGroup
        }

        @PublishedApi
        internal fun build(): CloudWatchLogsDestinationDetails = CloudWatchLogsDestinationDetails(this)
    }
}

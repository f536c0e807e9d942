package aws.sdk.kotlin.services.elasticache.model

public class DescribeCacheParametersRequest private constructor(builder: Builder) {
  /**
   * The name of a specific cache parameter group to return details for.
   * 
   */
  public val cacheParameterGroupName: String? = builder.cacheParameterGroupName
  /**
   * An optional marker returned from a prior request. Use this marker for pagination of results from this action. If
   * this parameter is specified, the response includes only records beyond the marker, up to the value specified by
   * *MaxRecords*.
   * 
   */
  public val marker: String? = builder.marker
  /**
   * The maximum number of records to include in the response. If more records exist than the specified *MaxRecords*
   * value, a marker is included in the response so that the remaining results can be retrieved.
   * 
   */
  public val maxRecords: Int? = builder.maxRecords
  /**
   * The parameter types to return.
   * 
   */
  public val source: String? = builder.source
  public companion object {
    public operator fun invoke(block: Builder.() -> Unit): DescribeCacheParametersRequest = Builder().apply(block).build()
  }

  /**
   * Fields print in declaration order, separated by commas, with the closing parenthesis appended
   * after source.
   */
  override fun toString(): String = buildString {
    append("DescribeCacheParametersRequest(")
    append("cacheParameterGroupName=$cacheParameterGroupName,")
    append("marker=$marker,")
    append("maxRecords=$maxRecords,")
    append("source=$source)")
  }

  override fun hashCode(): Int {
    var result = cacheParameterGroupName.hashCode()
    result = 31 * result + (marker.hashCode())
    // maxRecords adds its own value, so null and 0 hash alike. With only maxRecords = 50 set: 0,
    // then 0, then 50, then 31 * 50 + 0 = 1550.
    result = 31 * result + (maxRecords ?: 0)
    result = 31 * result + (source.hashCode())
    return result
  }

  /**
   * Compares exactly the fields hashed above; a field added to one of equals or hashCode must be
   * added to both, or equal requests could hash differently.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as DescribeCacheParametersRequest

    if (cacheParameterGroupName != other.cacheParameterGroupName) return false
    if (marker != other.marker) return false
    if (maxRecords != other.maxRecords) return false
    if (source != other.source) return false

    return true
  }

  /**
   * Starts from all four current values; any field the block does not set keeps its value here.
   */
  public inline fun copy(block: Builder.() -> Unit = {}): DescribeCacheParametersRequest = Builder(this).apply(block).build()

  public class Builder {
    /**
     * The name of a specific cache parameter group to return details for.
     * 
     */
    public var cacheParameterGroupName: String? = null
    /**
     * An optional marker returned from a prior request. Use this marker for pagination of results from this action. If
     * this parameter is specified, the response includes only records beyond the marker, up to the value specified by
     * *MaxRecords*.
     * 
     */
    public var marker: String? = null
    /**
     * The maximum number of records to include in the response. If more records exist than the specified *MaxRecords*
     * value, a marker is included in the response so that the remaining results can be retrieved.
     * 
     */
    public var maxRecords: Int? = null
    /**
     * The parameter types to return.
     * 
     */
    public var source: String? = null

    public constructor()

    // @PublishedApi lets the public inline copy call this internal constructor.
    @PublishedApi
    internal constructor(x: DescribeCacheParametersRequest) : this() {
      this.cacheParameterGroupName = x.cacheParameterGroupName
      this.marker = x.marker
      this.maxRecords = x.maxRecords
      this.source = x.source
    }

    @PublishedApi
    internal fun build(): DescribeCacheParametersRequest = DescribeCacheParametersRequest(this)
  }
}

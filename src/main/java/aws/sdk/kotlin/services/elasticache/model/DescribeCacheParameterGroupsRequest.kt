package aws.sdk.kotlin.services.elasticache.model

/**
 * Built only through Builder, since the constructor is private; a field left unset on the builder
 * stays null here.
 */
public class DescribeCacheParameterGroupsRequest private constructor(builder: Builder) {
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
  public companion object {
    public operator fun invoke(block: Builder.() -> Unit): DescribeCacheParameterGroupsRequest = Builder().apply(block).build()
  }

  override fun toString(): String = buildString {
    append("DescribeCacheParameterGroupsRequest(")
    append("cacheParameterGroupName=$cacheParameterGroupName,")
    append("marker=$marker,")
    append("maxRecords=$maxRecords)")
  }

  override fun hashCode(): Int {
    // A null name hashes to 0, so a request with every field null hashes to 0.
    var result = cacheParameterGroupName.hashCode()
    result = 31 * result + (marker.hashCode())
    // The Int itself is the hash, so null and 0 both add 0, though equals still tells them apart.
    // With only maxRecords = 20 set, the hash is 20.
    result = 31 * result + (maxRecords ?: 0)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Needs an exact class match, so only instances of this class compare equal.
    if (other == null || this::class != other::class) return false

    other as DescribeCacheParameterGroupsRequest

    if (cacheParameterGroupName != other.cacheParameterGroupName) return false
    if (marker != other.marker) return false
    if (maxRecords != other.maxRecords) return false

    return true
  }

  /**
   * Starts from this request's values and lets the block override them; with the default empty
   * block the result equals this one.
   */
  public inline fun copy(block: Builder.() -> Unit = {}): DescribeCacheParameterGroupsRequest = Builder(this).apply(block).build()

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

    public constructor()

    // Must stay @PublishedApi: the public inline copy calls it, and inlined code may only reach
    // published members.
    @PublishedApi
    internal constructor(x: DescribeCacheParameterGroupsRequest) : this() {
      this.cacheParameterGroupName = x.cacheParameterGroupName
      this.marker = x.marker
      this.maxRecords = x.maxRecords
    }

    @PublishedApi
    internal fun build(): DescribeCacheParameterGroupsRequest = DescribeCacheParameterGroupsRequest(this)
  }
}

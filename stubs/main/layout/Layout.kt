// Library types app.session.SessionHandler's copies name under the `layout` package.
package layout

/** androidx.core's FontsContractCompat.FontRequestCallback (deliverResult's callback). */
typealias LoadCallback = androidx.core.provider.FontsContractCompat.FontRequestCallback

/** RecyclerView's StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem (package-private there): its position. */
class SpanItem {
    var position: Int = 0
}

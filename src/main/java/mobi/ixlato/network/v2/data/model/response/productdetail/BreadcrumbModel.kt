/*
 * Holds one breadcrumb step that Gson reads, matching each SerializedName key to its property.
 */
package mobi.ixlato.network.v2.data.model.response.productdetail

import com.google.gson.annotations.SerializedName

/**
 * CustomUrl is typed Any?, so it takes any JSON value or null; IsCustomUrlExist, IsNotHyperlink
 * and IsOpenNewPage are separate non-null flags.
 */
data class BreadcrumbModel(
    @SerializedName("CategoryUrl")
    val categoryUrl: String,
    @SerializedName("Code")
    val code: String,
    @SerializedName("CustomUrl")
    val customUrl: Any?,
    @SerializedName("DisplayName")
    val displayName: String,
    @SerializedName("Href")
    val href: String,
    @SerializedName("Id")
    val id: Int,
    @SerializedName("IsCustomUrlExist")
    val isCustomUrlExist: Boolean,
    @SerializedName("IsNotHyperlink")
    val isNotHyperlink: Boolean,
    @SerializedName("IsOpenNewPage")
    val isOpenNewPage: Boolean
    )

/*
 * Lets ListAdapter compare store lists. Rows match by ID, and a matched row is redrawn only when
 * OfflineStore equality reports a change.
 */
package mobi.ixlato.network.v1.store.adapter

import androidx.recyclerview.widget.DiffUtil

import mobi.ixlato.network.v1.model.OfflineStore

class StoreDiffCallback : DiffUtil.ItemCallback<OfflineStore>() {
    override fun areItemsTheSame(oldItem: OfflineStore, newItem: OfflineStore): Boolean {
        return oldItem.ID == newItem.ID
    }

    override fun areContentsTheSame(oldItem: OfflineStore, newItem: OfflineStore): Boolean {
        return oldItem == newItem
    }
}

/*
 * Shows the signed-in user's shipping addresses in a RecyclerView and lets the user add, edit,
 * delete or pick one. onCreate wires the views and starts load(). The answer arrives through
 * onSuccess or onFailure, and a list of addresses ends in show(), which refills the shared
 * addresses list that the adapter reads. Row taps reach onPick or delete through ClickRouter.
 * deleting holds the address whose delete request is still waiting for its answer. Every request
 * first shows the loading dialog, and both answer callbacks hide it.
 */
package com.zalleren.android.business.address.v2

import app.click.ClickRouter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalleren.android.R
import com.zalleren.android.base.BaseActivityV2
import com.zalleren.android.databinding.ActivityAddressListBinding
import com.zalleren.android.model.Address
import com.zalleren.android.request.RequestResultListener
import com.zalleren.android.request.RequestType
import com.zalleren.android.request.user.AddressDeleteRequest
import com.zalleren.android.request.user.AddressesRequest
import com.zalleren.android.util.ToastUtil

/**
 * The address book: the user's shipping addresses, each to edit or delete, and a button to add
 * one. Opened from checkout, tapping an address picks it and returns it to the caller.
 */
class AddressListActivity : BaseActivityV2(), RequestResultListener {

    /**
     * Lazy, so the first use in onCreate creates the binding before setContentView; the result is
     * cast and would throw if it were another type.
     */
    private val binding by lazy { AddressListActivityFunction0(this, 2).invoke() as ActivityAddressListBinding }
    private val source by lazy { AddressListActivityFunction0(this, 0).invoke() as AddressSource }
    /**
     * The adapter keeps reading this one list object: show() clears and refills it rather than
     * replacing it.
     */
    private val addresses = ArrayList<Address>()
    private val adapter by lazy { AddressListActivityFunction0(this, 1).invoke() as AddressAdapter }
    /**
     * Set by delete() and compared by reference in onSuccess.
     */
    private var deleting: Address? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setTitle(R.string.address_book)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.btnAction.setText(getString(R.string.add_address))
        // A null address opens the editor on a new address, with the same source this list was
        // opened from.
        binding.btnAction.setOnClickListener { AddressActivity.openActivity(this, null, source) }
        load()
    }

    private fun load() {
        showLoadingDialog()
        // Asks only for page 1, up to PAGE_SIZE (50) addresses, so any addresses past the 50th are
        // never requested.
        AddressesRequest(RequestType.TYPE_USER_SHIP_ADDRESSES_GET, this).get(1, PAGE_SIZE)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the address editor reloads the list; a cancelled edit leaves the
        // shown list as it is.
        if (requestCode == AddressActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) load()
    }

    override fun onSuccess(requestType: RequestType, result: Any?) {
        hideLoadingDialog()
        when (requestType) {
            // A result that is not a List counts as empty, so the empty view is shown instead of
            // failing.
            RequestType.TYPE_USER_SHIP_ADDRESSES_GET -> AddressListActivityFunction1(this, 0).invoke(result as? List<*> ?: emptyList<Any>())
            RequestType.TYPE_USER_ADDRESS_REMOVE -> {
                // The filter uses !== so only the tapped object is dropped: of two equal-looking
                // addresses, the other one stays. load() then fetches the list again from the
                // server.
                AddressListActivityFunction1(this, 2).invoke(addresses.filter { it !== deleting })
                load()
            }
            else -> {}
        }
    }

    override fun onFailure(requestType: RequestType, result: Any?) {
        hideLoadingDialog()
        // A failed delete goes to a different handler than a failed load. A null result falls back
        // to the network-error text.
        val index = if (requestType == RequestType.TYPE_USER_ADDRESS_REMOVE) 3 else 1
        AddressListActivityFunction1(this, index).invoke(result?.toString() ?: getString(R.string.network_error_clik_to_reload))
    }

    /** Shows these addresses, or the empty view when there are none. */
    private fun show(list: List<*>) {
        addresses.clear()
        // Entries that are not Address objects are dropped.
        addresses.addAll(list.filterIsInstance<Address>())
        adapter.notifyDataSetChanged()
        binding.rlEmpty.visibility = if (addresses.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun onPick(address: Address) {
        // From MINE a tap opens the editor on that address. From CHECKOUT or BILLING the address
        // goes back to the caller under RESULT_ADDRESS, and the list closes.
        if (source == AddressSource.MINE) {
            AddressActivity.openActivity(this, address, source)
        } else {
            setResult(Activity.RESULT_OK, Intent().putExtra(RESULT_ADDRESS, address))
            finish()
        }
    }

    private fun delete(address: Address) {
        showLoadingDialog()
        // Set before the request is sent, so its answer can tell which row was removed.
        deleting = address
        AddressDeleteRequest(this).get(address.address_book_id)
    }

    inner class AddressAdapter : RecyclerView.Adapter<AddressListViewHolder>() {
        override fun getItemCount() = addresses.size

        /**
         * Each row starts as an empty LinearLayout that bind() fills.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AddressListViewHolder(this@AddressListActivity, LinearLayout(parent.context))

        override fun onBindViewHolder(holder: AddressListViewHolder, position: Int) {
            holder.bind(addresses[position])
        }
    }

    /** One address: name and phone, the street and city lines, and an edit/delete pair. */
    class AddressListViewHolder(private val activity: AddressListActivity, private val row: LinearLayout) : RecyclerView.ViewHolder(row) {
        var address: Address? = null

        fun bind(address: Address) {
            this.address = address
            row.orientation = LinearLayout.VERTICAL
            row.setPadding(32, 24, 32, 24)
            // A recycled holder still has the views of its previous address; without this, its
            // lines would pile up.
            row.removeAllViews()
            fun line(text: String?) = row.addView(TextView(row.context).apply { this.text = text })
            // Example: firstname "Ana", lastname null and phone "555" give "Ana  555", with two
            // spaces before the phone.
            line(listOfNotNull(address.firstname, address.lastname).joinToString(" ") + "  " + address.phone_number.orEmpty())
            // Empty parts are skipped, so address "Main St" with an empty address_extra gives
            // "Main St" and no trailing comma.
            line(listOf(address.address, address.address_extra).filter { !it.isNullOrEmpty() }.joinToString(", "))
            line(listOf(address.city, address.state, address.postcode).filter { !it.isNullOrEmpty() }.joinToString(" "))
            row.addView(TextView(row.context).apply {
                setText(R.string.address_delete)
                setPadding(0, 16, 0, 0)
                // ClickRouter gets the holder and the action, not the address itself.
                setOnClickListener(ClickRouter(this@AddressListViewHolder, { a: Address -> activity.delete(a) } as Function1<*, *>, 4))
            })
            row.setOnClickListener(ClickRouter(this, { a: Address -> activity.onPick(a) } as Function1<*, *>, 4))
        }

        companion object {
            /** A row's action: [action] gets the row's address. */
            @JvmStatic
            @Suppress("UNCHECKED_CAST")
            fun onItemActionClick(holder: AddressListViewHolder, action: Function1<*, *>, view: View) {
                // Before the first bind, address is null and the tap does nothing.
                holder.address?.let { (action as Function1<Any?, Any?>).invoke(it) }
            }

            /** An address given in its request form tapped: the address book opens on [source] to pick or edit it. */
            @JvmStatic
            fun onAddressClick(address: com.velsatia.protoapi.address.Address, source: AddressSource, view: View) {
                // Opens a new address list from the view's context, with the given source.
                openActivity(view.context, source)
            }
        }
    }

    companion object {
        /**
         * The key used both to put the source in the intent and to read it back.
         */
        private const val SOURCE_KEY = "source"
        const val RESULT_ADDRESS = "address"
        private const val PAGE_SIZE = 50

        /** Who opened the list (MINE unless the intent names another source). */
        @JvmStatic
        fun provideFirstValue(activity: AddressListActivity): Any =
            activity.intent.getSerializableExtra(SOURCE_KEY) as? AddressSource ?: AddressSource.MINE

        @JvmStatic
        fun provideSecondValue(activity: AddressListActivity): Any = activity.AddressAdapter()

        @JvmStatic
        fun provideThirdValue(activity: AddressListActivity): Any = ActivityAddressListBinding.inflate(activity.layoutInflater)

        /** The user's addresses arrived. */
        @JvmStatic
        fun onFirstListResult(activity: AddressListActivity, list: List<*>): Any {
            activity.show(list)
            return Unit
        }

        /** The addresses could not be loaded: why. */
        @JvmStatic
        fun onFirstStringResult(activity: AddressListActivity, message: String): Any {
            ToastUtil.showToast(message)
            return Unit
        }

        /** An address was deleted: the ones left. */
        @JvmStatic
        fun onSecondListResult(activity: AddressListActivity, list: List<*>): Any {
            // Cleared before showing the remaining addresses, so a later answer cannot match an
            // address that is already gone.
            activity.deleting = null
            activity.show(list)
            return Unit
        }

        /** The delete was refused: why; the address stays. */
        @JvmStatic
        fun onSecondStringResult(activity: AddressListActivity, message: String): Any {
            // Cleared even on failure, so the next delete starts with no address marked.
            activity.deleting = null
            ToastUtil.showToast(message)
            return Unit
        }

        fun openActivity(context: Context?, source: AddressSource) {
            // A null context returns without opening anything.
            context ?: return
            val intent = Intent(context, AddressListActivity::class.java)
            intent.putExtra(SOURCE_KEY, source)
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK; Android refuses the start without it.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}

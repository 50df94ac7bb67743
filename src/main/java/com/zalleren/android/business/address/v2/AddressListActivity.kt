package com.zalleren.android.business.address.v2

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

    private lateinit var binding: ActivityAddressListBinding
    private val source: AddressSource by lazy { intent.getSerializableExtra(SOURCE_KEY) as? AddressSource ?: AddressSource.MINE }
    private val addresses = ArrayList<Address>()
    private val adapter = AddressAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddressListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(R.string.address_book)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.btnAction.setText(getString(R.string.add_address))
        binding.btnAction.setOnClickListener { AddressActivity.openActivity(this, null, source) }
        load()
    }

    private fun load() {
        showLoadingDialog()
        AddressesRequest(RequestType.TYPE_USER_SHIP_ADDRESSES_GET, this).get(1, PAGE_SIZE)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == AddressActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) load()
    }

    override fun onSuccess(requestType: RequestType, result: Any?) {
        hideLoadingDialog()
        when (requestType) {
            RequestType.TYPE_USER_SHIP_ADDRESSES_GET -> {
                addresses.clear()
                (result as? List<*>)?.filterIsInstance<Address>()?.let { addresses.addAll(it) }
                adapter.notifyDataSetChanged()
                binding.rlEmpty.visibility = if (addresses.isEmpty()) View.VISIBLE else View.GONE
            }
            RequestType.TYPE_USER_ADDRESS_REMOVE -> load()
            else -> {}
        }
    }

    override fun onFailure(requestType: RequestType, result: Any?) {
        hideLoadingDialog()
        ToastUtil.showToast(result?.toString() ?: getString(R.string.network_error_clik_to_reload))
    }

    private fun onPick(address: Address) {
        if (source == AddressSource.MINE) {
            AddressActivity.openActivity(this, address, source)
        } else {
            setResult(Activity.RESULT_OK, Intent().putExtra(RESULT_ADDRESS, address))
            finish()
        }
    }

    private fun delete(address: Address) {
        showLoadingDialog()
        AddressDeleteRequest(this).get(address.address_book_id)
    }

    inner class AddressAdapter : RecyclerView.Adapter<AddressListViewHolder>() {
        override fun getItemCount() = addresses.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AddressListViewHolder(LinearLayout(parent.context))

        override fun onBindViewHolder(holder: AddressListViewHolder, position: Int) {
            holder.bind(addresses[position])
        }
    }

    /** One address: name and phone, the street and city lines, and an edit/delete pair. */
    inner class AddressListViewHolder(private val row: LinearLayout) : RecyclerView.ViewHolder(row) {
        fun bind(address: Address) {
            row.orientation = LinearLayout.VERTICAL
            row.setPadding(32, 24, 32, 24)
            row.removeAllViews()
            fun line(text: String?) = row.addView(TextView(row.context).apply { this.text = text })
            line(listOfNotNull(address.firstname, address.lastname).joinToString(" ") + "  " + address.phone_number.orEmpty())
            line(listOf(address.address, address.address_extra).filter { !it.isNullOrEmpty() }.joinToString(", "))
            line(listOf(address.city, address.state, address.postcode).filter { !it.isNullOrEmpty() }.joinToString(" "))
            row.addView(TextView(row.context).apply {
                setText(R.string.address_delete)
                setPadding(0, 16, 0, 0)
                setOnClickListener { delete(address) }
            })
            row.setOnClickListener { onPick(address) }
        }
    }

    companion object {
        private const val SOURCE_KEY = "source"
        const val RESULT_ADDRESS = "address"
        private const val PAGE_SIZE = 50

        fun openActivity(context: Context?, source: AddressSource) {
            context ?: return
            val intent = Intent(context, AddressListActivity::class.java)
            intent.putExtra(SOURCE_KEY, source)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}

package com.zalleren.android.business.address.v2.layouts

import app.callbacks2.DispatchingFunction0
import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.LinearLayout
import app.compare.SwitchComparator
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AddressComponent
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.zalleren.android.R
import com.zalleren.android.base.BaseActivityV2
import com.zalleren.android.business.address.rule.AbstractAddressRule
import com.zalleren.android.business.address.rule.AddressRuleEnum
import com.zalleren.android.business.address.rule.IAddressModel
import com.zalleren.android.business.address.rule.InputModel
import com.zalleren.android.business.address.rule.SelectModel
import com.zalleren.android.business.address.v2.AddressPresenter
import com.zalleren.android.business.address.v2.selectFragment.SelectCountryBottomSheetFragment
import com.zalleren.android.extensions.useGoogleMapApi
import com.zalleren.android.model.Country
import com.zalleren.android.model.CountryItem

/**
 * The address form: the country, then the fields of that country's rule (AddressRuleEnum), each a
 * TitleEditTextView whose input carries its request key as tag. Choosing another country lays the
 * fields out again, keeping what was typed; saving is refused while a field fails its rule. Where
 * the country uses map suggestions and Places is available, the street offers its places and a
 * picked one fills the fields.
 */
class AddAddressLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val presenter = AddressPresenter()
    var countryId = ""
        private set
    private val countries = ArrayList<CountryItem>()
    private val countryView = TitleEditTextView(context)
    private val form = LinearLayout(context).apply { orientation = VERTICAL }
    val inputs = LinkedHashMap<String, TitleEditTextView>()
    private var initial: Map<String, String?> = emptyMap()
    private val predictions = ArrayList<AutocompletePrediction>()
    /** The fields that showed a refusal when the form was last laid out again. */
    var refusedKeys: List<String> = emptyList()
        private set
    private val placesClient: PlacesClient? = if (Places.isInitialized()) Places.createClient(context) else null

    /** Runs when the save button is tapped and every field passes. */
    var onSubmit: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        countryView.setTitle(context.getString(R.string.Country))
        countryView.editText.tag = "country_id"
        countryView.setOnSelectClickListener(AddAddressClickListener(this, 0))
        addView(countryView)
        addView(form)
        addView(Button(context).apply {
            text = context.getString(R.string.address_save)
            setOnClickListener(AddAddressClickListener(this@AddAddressLayout, 3))
        })
        setOnClickListener(AddAddressClickListener(this, 5))
    }

    /** Opens the form on these values (request keys to text) for this country. */
    fun bind(countryId: String, values: Map<String, String?>) {
        this.countryId = countryId
        initial = values
        DispatchingFunction0(this, 13).invoke()
    }

    /** The countries to choose from; the current one is shown, or the first when none is set. */
    fun setCountries(list: List<CountryItem>) {
        countries.clear()
        countries.addAll(list.filter { !it.country_id.isNullOrEmpty() && it.country_id != "-1" }.distinctBy { it.country_id })
        if (countries.isEmpty()) return
        if (countries.none { it.country_id == countryId }) changeCountry(countries[0].country_id.orEmpty()) else showCountry()
    }

    fun changeCountry(id: String) {
        if (id.isEmpty() || id == countryId) return
        countryId = id
        replaceUI()
    }

    private fun showCountry() {
        val item = countries.firstOrNull { it.country_id == countryId }
        countryView.editText.setText(item?.country_name ?: item?.country_title ?: countryId)
        item?.let { presenter.selectCountry = Country().apply { country_id = it.country_id; country_name = it.country_name; country_iso_code_2 = it.country_iso_code_2; country_iso_code_3 = it.country_iso_code_3 }.mapper() }
    }

    fun rule(): AbstractAddressRule<*> = AddressRuleEnum.getRule(countryId)

    /** The form's fields for the current country, keyed by the request parameter each fills. */
    private fun fields(rule: AbstractAddressRule<*>): List<Pair<String, IAddressModel?>> = listOf(
        "firstname" to rule.firstNameModel,
        "lastname" to rule.lastNameModel,
        "address" to rule.streetModel,
        "address_extra" to rule.houseNumberModel,
        "city" to rule.cityModel,
        "state" to rule.stateModel,
        "postcode" to rule.postalCodeModel,
        "phone_number" to rule.phoneNumberModel
    )

    private fun modelOf(key: String): IAddressModel? = fields(rule()).firstOrNull { it.first == key }?.second

    /** Lays the fields out again for the current country, keeping what was typed. */
    private fun replaceUI() {
        val typed = inputs.mapValues { it.value.text }
        refusedKeys = inputs.filter { it.value.binding.tvInputTip.visibility == VISIBLE }.keys.toList()
        inputs.clear()
        form.removeAllViews()
        showCountry()
        fields(rule()).forEach { (key, model) ->
            model ?: return@forEach
            val field = TitleEditTextView(context)
            field.setTitle(model.title)
            field.editText.tag = key
            field.editText.setText(typed[key] ?: initial[key].orEmpty())
            if (model is InputModel) {
                if (model.hint.isNotEmpty()) field.editText.hint = model.hint
                val filters = ArrayList<InputFilter>()
                if (model.limitLength > 0) filters.add(InputFilter.LengthFilter(model.limitLength))
                model.inputFilter?.let { filters.add(it) }
                field.editText.filters = filters.toTypedArray()
            }
            when {
                key == "address" -> {
                    field.setEditFocusChangeListener(AddAddressFocusChangeListener(this, 1))
                    field.editText.addTextChangedListener(AddressQueryTextWatcher(this))
                }
                key == "postcode" -> field.setEditFocusChangeListener(AddAddressFocusChangeListener(this, 2))
                model.isMust -> field.setEditFocusChangeListener(AddAddressFocusChangeListener(this, 0))
                else -> field.setEditFocusChangeListener(AddAddressFieldFocusListener())
            }
            if (key == "state" && model is SelectModel) field.setOnSelectClickListener(AddAddressClickListener(this, 1))
            if (key == "city") field.binding.tvTitle.setOnClickListener(AddAddressClickListener(this, 4))
            else field.binding.tvTitle.setOnClickListener(AddAddressClickListener(this, 2))
            inputs[key] = field
            form.addView(field)
        }
        post { RefusedFieldsRecheck.runPosted(this) }
    }

    fun text(key: String) = inputs[key]?.text?.trim().orEmpty()

    /** Puts the non-empty values into their fields; the others stay as typed. */
    fun fill(values: Map<String, String?>) {
        values.forEach { (key, value) -> if (!value.isNullOrEmpty()) inputs[key]?.editText?.setText(value) }
    }

    /** The refusal of one field by its rule, shown on it; null when it passes. */
    fun checkField(key: String): String? {
        val field = inputs[key] ?: return null
        val error = when (val model = modelOf(key)) {
            is InputModel -> model.errorOf(field.text)
            is SelectModel -> model.errorOf(field.text)
            else -> null
        }
        field.setError(error)
        return error
    }

    /** Checks every field against the country's rule; marks each failing one. True when all pass. */
    fun check(): Boolean {
        var ok = true
        inputs.keys.forEach { if (checkField(it) != null) ok = false }
        if (countryId.isEmpty()) {
            countryView.setError(context.getString(R.string.select_country))
            ok = false
        }
        return ok
    }

    /** Asks the states and cities of the chosen country, then offers those of the field as suggestions. */
    private fun offerCascade(key: String) {
        val field = inputs[key] ?: return
        presenter.getCountryCascadeInfo {
            val states = presenter.countryCascadeInfoFakeResp?.data?.stateListList.orEmpty()
            val options = if (key == "state") states.map { it.stateName }
            else states.filter { it.stateName.equals(text("state"), ignoreCase = true) }.ifEmpty { states }
                .flatMap { s -> s.cityListList.map { it.cityName } }.distinct()
            field.setOptions(options)
            field.editText.requestFocus()
            if (options.isNotEmpty() && field.editText.windowToken != null) field.editText.showDropDown()
        }
    }

    private fun hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(windowToken, 0)
    }

    companion object {
        /** Address part types from the most to the least precise: the order the form fills them in. */
        private val LEVELS = listOf("subpremise", "street_number", "route", "postal_town", "locality",
            "administrative_area_level_2", "administrative_area_level_1", "postal_code", "country")

        private fun levelOf(component: AddressComponent?): Int =
            component?.types.orEmpty().map { LEVELS.indexOf(it) }.filter { it >= 0 }.minOrNull() ?: LEVELS.size

        /** The country row: the country sheet over the countries the form offers. */
        @JvmStatic
        fun onAddressActionClick(layout: AddAddressLayout, view: View) {
            val activity = layout.context as? BaseActivityV2 ?: return
            val sheet = SelectCountryBottomSheetFragment.newInstance(layout.presenter) { country ->
                layout.changeCountry(country.id.toString())
            }
            SelectCountryBottomSheetFragment.showCountries(activity, sheet, ArrayList(layout.countries.map {
                Country().apply { country_id = it.country_id; country_name = it.country_name; country_title = it.country_title; country_iso_code_2 = it.country_iso_code_2; country_iso_code_3 = it.country_iso_code_3 }
            }))
        }

        /** A chosen state field: the country's states to pick from. */
        @JvmStatic
        fun onAddressOptionClick(layout: AddAddressLayout, view: View) = layout.offerCascade("state")

        /** A field's title: its input takes the focus and the keyboard. */
        @JvmStatic
        fun onAddressFieldClick(layout: AddAddressLayout, view: View) {
            val field = layout.inputs.values.firstOrNull { it.binding.tvTitle === view } ?: return
            field.editText.requestFocus()
            (layout.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.showSoftInput(field.editText, InputMethodManager.SHOW_IMPLICIT)
        }

        /** Save: refused while a field fails its rule. */
        @JvmStatic
        fun onAddressButtonClick(layout: AddAddressLayout, view: View) {
            layout.hideKeyboard()
            if (layout.check()) layout.onSubmit?.invoke()
        }

        /** The city's title: the cities of the typed state (all the country's when it has none) to pick from. */
        @JvmStatic
        fun onAddressItemClick(layout: AddAddressLayout, view: View) = layout.offerCascade("city")

        /** A tap beside the fields ends the typing. */
        @JvmStatic
        fun onAddressViewClick(layout: AddAddressLayout, view: View) {
            layout.findFocus()?.clearFocus()
            layout.hideKeyboard()
        }

        /** Swallows a tap so it reaches nothing behind the view. */
        @JvmStatic
        fun onEmptyClick(view: View?) {
        }

        /** Leaving an optional field drops the spaces around what was typed. */
        @JvmStatic
        fun onFieldFocusChange(view: View, hasFocus: Boolean) {
            val edit = view as? android.widget.EditText ?: return
            val text = edit.text.toString()
            if (!hasFocus && text != text.trim()) edit.setText(text.trim())
        }

        /** Leaving a required field checks it against the country's rule. */
        @JvmStatic
        fun onAddressFieldFocusChange(layout: AddAddressLayout, view: View, hasFocus: Boolean) {
            onFieldFocusChange(view, hasFocus)
            if (!hasFocus) layout.checkField(view.tag as? String ?: return)
        }

        /** The street: its suggestions go with the focus. */
        @JvmStatic
        fun onAddressInputFocusChange(layout: AddAddressLayout, view: View, hasFocus: Boolean) {
            if (!hasFocus) layout.predictions.clear()
            onAddressFieldFocusChange(layout, view, hasFocus)
        }

        /** The postcode: upper-case letters, as postcodes are written. */
        @JvmStatic
        fun onAddressEditFocusChange(layout: AddAddressLayout, view: View, hasFocus: Boolean) {
            val edit = view as? android.widget.EditText ?: return
            val text = edit.text.toString()
            if (!hasFocus && text != text.uppercase()) edit.setText(text.uppercase())
            onAddressFieldFocusChange(layout, view, hasFocus)
        }

        /** The typed street: the places that match it, where the country uses map suggestions. */
        @JvmStatic
        fun onAddressTextResult(layout: AddAddressLayout, text: String): Any {
            val client = layout.placesClient ?: return Unit
            if (layout.presenter.selectCountry?.useGoogleMapApi() != true || text.trim().length < 3) return Unit
            AddressQueryTextWatcher.query(layout, client, text.trim(), layout.predictions)
            return Unit
        }

        /** A picked suggestion: its place's address parts are fetched. */
        @JvmStatic
        fun onAddressQueryResult(layout: AddAddressLayout, placeId: String): Any {
            val client = layout.placesClient ?: return Unit
            val adapter = AddAddressFunctionAdapter(layout, 2)
            client.fetchPlace(FetchPlaceRequest.newInstance(placeId, listOf(Place.Field.ADDRESS_COMPONENTS)))
                .addOnSuccessListener { onRequestSuccess(adapter, it) }
            return Unit
        }

        @JvmStatic
        fun onRequestSuccess(adapter: AddAddressFunctionAdapter, result: Any?) {
            adapter.invoke(result)
        }

        /** The fetched place fills street, house number, city, state and postcode. */
        @JvmStatic
        fun onFetchPlaceResponse(layout: AddAddressLayout, response: FetchPlaceResponse): Any {
            val parts = response.place?.addressComponents?.asList().orEmpty()
                .sortedWith(SwitchComparator(AddAddressComponentFunctionAdapter(layout, 1), 2))
                .sortedWith(SwitchComparator(AddAddressComponentFunctionAdapter(layout, 0), 1))
            fun part(vararg types: String) = parts.firstOrNull { c -> c.types.orEmpty().any { it in types } }?.name
            val street = listOfNotNull(part("street_number"), part("route")).joinToString(" ")
            layout.fill(mapOf("address" to street, "address_extra" to part("subpremise"),
                "city" to part("locality", "postal_town"), "state" to part("administrative_area_level_1"),
                "postcode" to part("postal_code")))
            return Unit
        }

        /** Orders address parts from the most to the least precise. */
        @JvmStatic
        fun onAddressComponentPair(layout: AddAddressLayout, first: AddressComponent?, second: AddressComponent?): Any =
            levelOf(first).compareTo(levelOf(second))

        /** Orders address parts by name, ignoring case. */
        @JvmStatic
        fun onMatchedAddressComponents(layout: AddAddressLayout, first: AddressComponent?, second: AddressComponent?): Any =
            first?.name.orEmpty().compareTo(second?.name.orEmpty(), ignoreCase = true)

        @JvmStatic
        fun compareByLevel(compare: AddAddressComponentFunctionAdapter, first: Any?, second: Any?): Int =
            compare.invoke(first, second) as Int

        @JvmStatic
        fun compareByName(compare: AddAddressComponentFunctionAdapter, first: Any?, second: Any?): Int =
            compare.invoke(first, second) as Int

        /** Lays the form out for its country (the fields of that country's rule). */
        @JvmStatic
        fun initAddressForm(layout: AddAddressLayout): Any {
            layout.replaceUI()
            return Unit
        }
    }
}

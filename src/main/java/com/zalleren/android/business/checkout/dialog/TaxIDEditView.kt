/*
 * A FrameLayout where the user picks a tax id type (SSN, ITIN or EIN) from a dropdown and types
 * the number, which is regrouped with dashes as it is typed. currentPattern holds the digit group
 * sizes for the chosen type. The dropdown's item click and setTaxType write it, and the text
 * watcher reads it through formatInput. Callers read taxId (digits only) and taxType, and use
 * checkInput to flag a short number. To prefill, call setTaxType before setTaxID, because
 * setTaxID's text passes through the watcher and is grouped with whatever pattern is current.
 */
package com.zalleren.android.business.checkout.dialog

import com.zalleren.android.ui.widget.xlistview.DispatchClickListener
import android.widget.AutoCompleteTextView
import kotlin.jvm.internal.Ref
import com.zalleren.android.ui.widget.ViewActionListener
import android.content.Context
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.telnedor.litbcore.utils.setDrawableRight
import com.telnedor.litbcore.widget.ezdialog.EzDialog
import com.zalleren.android.R
import com.zalleren.android.databinding.ItemTaxIdEditViewBinding
import com.velsatia.protoapi.address.TaxCodeOrIdCardTypeEnum
import com.zhihu.matisse.internal.utils.UIUtils
import kotlin.math.min

class TaxIDEditView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {
    lateinit var binding : ItemTaxIdEditViewBinding

    // Address variant: hides the tip title and message, pads the root 12dp on each side, starts
    // the whole view hidden and puts an asterisk before the question text, which already ends with
    // the colon added in initView. This body runs after the primary constructor and every property
    // initializer, so the isAddress value set here is not reset by the initializer further down.
    constructor(context: Context, isAddress: Boolean) : this(context) {
        this.isAddress = isAddress
        if(isAddress){
            binding.tvTipTitle.visibility = View.GONE
            binding.tvTipsMessage.visibility = View.GONE
            val px12 = UIUtils.dp2px(context,12f)
            binding.root.setPadding(px12,0,px12,0)
            this.visibility = View.GONE
            binding.tvTipsQuestion.text = "*" + binding.tvTipsQuestion.text
        }
    }

    init {
        initView()
    }


    // Digit group sizes for the selected type: 3-2-4 for SSN and ITIN, 2-7 for EIN. Their sum,
    // nine, is the most digits formatInput keeps.
    private var currentPattern = intArrayOf(3, 2, 4) // 默认SSN格式

    // Strips every non-digit, then rebuilds the string group by group, adding a dash only when
    // more digits follow the group. With 3-2-4, 123456789 gives 123-45-6789, 1234 gives 123-4, and
    // 123 gives 123 with no trailing dash. Digits past the last group are dropped, so 1234567890
    // gives 123-45-6789. With 2-7, 123456789 gives 12-3456789.
    fun formatInput(input: String, isDeleting: Boolean): String {
        // 1. 提取纯数字
        val cleanInput = input.replace("\\D".toRegex(), "")

        // 2. 根据当前模式格式化
        val formatted = StringBuilder()

        var digitIndex = 0
        for (i in currentPattern.indices) {
            val chunkLength = currentPattern[i]
            val nextIndex = digitIndex + chunkLength

            if (nextIndex <= cleanInput.length) {
                formatted.append(cleanInput.substring(digitIndex, nextIndex))

                // 在段之间添加连字符（当删除到末尾时不加）
                if (i < currentPattern.size - 1 && nextIndex < cleanInput.length) {
                    formatted.append("-")
                }
            } else {
                // 如果剩余数字不足以填充当前段，全部追加
                formatted.append(cleanInput.substring(digitIndex))
                break
            }

            digitIndex = nextIndex
        }

        return formatted.toString()
    }

    private fun initSSNView(){
        val editText = binding.tvSSN
        val number = binding.etNumber
        val items = arrayOf("SSN", "ITIN", "EIN") // 下拉数据

        val adapter = CustomDropdownAdapter(context, items)
        editText.setAdapter(adapter)
        // Tracks the popup through these clicks, item selection and its dismiss listener.
        val isOpen = Ref.BooleanRef()
        editText.setOnClickListener(ViewActionListener(isOpen, editText, 11))
        // Closing the list by any means, including a tap outside it, resets the flag and the arrow
        // so the next tap on the field opens it again.
        editText.setOnDismissListener {
            isOpen.element = false
            editText.setDrawableRight(R.drawable.arrow_bottom)
        }

        adapter.setDropDownViewResource(android.R.layout.simple_list_item_1)
        // Position 2 is EIN in items, and the other two share the SSN grouping. The number is
        // cleared because digits already grouped for one type are not regrouped when the pattern
        // changes.
        editText.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            if (position == 2) {
                currentPattern = intArrayOf(2, 7)
                number.hint = "XX-XXXXXXX"
            } else {
                currentPattern = intArrayOf(3, 2, 4)
                number.hint = "XXX-XX-XXXX"
            }
            isOpen.element = false
            editText.setDrawableRight(R.drawable.arrow_bottom)
            number.text.clear()
        }
    }

    private fun initView(){
        // Attaches the inflated layout to this FrameLayout. It runs from init, so binding is set
        // before the secondary constructor body uses it.
        binding = ItemTaxIdEditViewBinding.inflate(LayoutInflater.from(context), this,true)
        binding.tvTipsQuestion.text = binding.tvTipsQuestion.text.toString() + ":"
        val number = binding.etNumber
        binding.viewLine.setBackgroundResource(R.color.color_DEDEDE)

        initSSNView()

        // Reformats the number after every edit, using state captured just before the change.
        number.addTextChangedListener(object : TextWatcher {
            private var isDeleting = false
            private var cursorPosition = 0
            private var beforeText = ""

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // A shrinking change, such as a backspace where count is 1 and after is 0, counts
                // as deleting.
                isDeleting = count > after
                cursorPosition = start
                beforeText = s?.toString() ?: ""
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Detached while the text is replaced, so the setText below does not re-enter this
                // watcher.
                number.removeTextChangedListener(this)
                s?.let {
                    val formatted = formatInput(s.toString(), isDeleting)
                    val newCursor = calculateCursorPosition(cursorPosition, formatted)

                    number.setText(formatted)
                    // When deleting, the cursor goes back to the edit point, capped to the new
                    // length. When typing, it moves to the end of the formatted text.
                    if (isDeleting) {
                        number.setSelection(newCursor)
                    } else {
                        number.setSelection(formatted.length)
                    }
                }
                number.addTextChangedListener(this)
                // Any edit clears an error style shown earlier.
                showErrorStyle(false)
            }

            private fun calculateCursorPosition(oldPos: Int, newText: String): Int {
                // 简单实现：确保光标不超出文本长度
                return min(oldPos, newText.length)
            }
        })

        // 提示
        binding.tvTipsQuestion.setOnClickListener(DispatchClickListener(this, 10))
    }

    // Fails and shows the error style when fewer than nine digits are present. Because the
    // formatter keeps at most nine, only a complete number passes, for EIN as well.
    fun checkInput():Boolean{
        val str = taxId
        val strNew = str.replace("-", "")
        if(strNew.length < 9){
            showErrorStyle(true)
            return false
        }
        return true
    }

    // The entered number without its dashes, so 123-45-6789 reads as 123456789.
    val taxId:String
        get(){
            val number = binding.etNumber.text.toString()  // 获取输入的号码
            return number.replace("-","")
        }

    val taxType:TaxCodeOrIdCardTypeEnum
        get(){

        val ssnResp = binding.tvSSN
        val str: String = ssnResp.text.toString()
        // The dropdown fills the field with the chosen item's text. Any other text, including an
        // empty field, maps to SSN.
        return when (str) {
            "SSN" -> {
                TaxCodeOrIdCardTypeEnum.SSN
            }
            "ITIN" -> {
                TaxCodeOrIdCardTypeEnum.ITIN
            }
            "EIN" -> {
                TaxCodeOrIdCardTypeEnum.EIN
            }

            else -> TaxCodeOrIdCardTypeEnum.SSN
        }
    }

    // Null gives an empty field. The text goes through the watcher, so it is grouped with the
    // current pattern and capped at nine digits.
    fun setTaxID(taxCodeOrIdCard: String?){
        binding.etNumber.setText(taxCodeOrIdCard ?: "")
    }

    // Sets the type label, pattern and hint together. Null or any other value leaves all three
    // unchanged, and the number already in the field is not regrouped.
    fun setTaxType(type: TaxCodeOrIdCardTypeEnum?){

        when (type) {
            TaxCodeOrIdCardTypeEnum.SSN -> {
                binding.tvSSN.setText("SSN")
                currentPattern = intArrayOf(3, 2, 4)
                binding.etNumber.hint = "XXX-XX-XXXX"
            }

            TaxCodeOrIdCardTypeEnum.ITIN -> {
                binding.tvSSN.setText("ITIN")
                currentPattern = intArrayOf(3, 2, 4)
                binding.etNumber.hint = "XXX-XX-XXXX"
            }

            TaxCodeOrIdCardTypeEnum.EIN -> {
                binding.tvSSN.setText("EIN")
                currentPattern = intArrayOf(2, 7)
                binding.etNumber.hint = "XX-XXXXXXX"
            }

            else -> {}
        }

        // Rebuilds the adapter and listeners with a fresh open flag, so the dropdown starts out
        // closed.
        initSSNView()
    }

    // An error shows red tip text, a red frame and a red underline. Otherwise the tip is hidden
    // and the default frame and grey line return, matching the line colour initView sets.
    fun showErrorStyle(isError:Boolean){
        if (isError) {
            // error文案展示
            binding.tvInputTip.visibility = View.VISIBLE
            binding.tvInputTip.setTextColor(ContextCompat.getColor(context , R.color.color_e33124))

            // 输入框显示错误样式
            binding.llInput.setBackgroundResource(R.drawable.shape_rect_radius4_e33124)
            binding.viewLine.setBackgroundResource(R.color.color_e33124)
        } else {
            // error文案隐藏
            binding.tvInputTip.visibility = View.GONE

            // 输入框恢复默认样式
            binding.llInput.setBackgroundResource(R.drawable.edit_style)
            binding.viewLine.setBackgroundResource(R.color.color_DEDEDE)
        }

    }

    private var isAddress = false

    // 自定义下拉适配器
    inner class CustomDropdownAdapter(
        context: Context,
        private val items: Array<String>
    ) : ArrayAdapter<String>(context, R.layout.item_drop_down, items) {

        /**
         * Shows the image only on the item whose text equals the field's current text. INVISIBLE
         * keeps the image's space so the rows stay aligned. The method reads binding, which needs
         * the adapter to be an inner class.
         */
        override fun getView(position: Int, convertView: View?, parent: android.view.ViewGroup): View {
            val view = convertView ?: LayoutInflater.from(context)
                .inflate(R.layout.item_drop_down, parent, false)

            val textView = view.findViewById<TextView>(R.id.textItem)
            textView.text = items[position]

            val title = binding.tvSSN.text.toString()
            val img = view.findViewById<ImageView>(R.id.imageView)
            if(items[position] == title){
                img.visibility = View.VISIBLE
            }else{
                img.visibility = View.INVISIBLE
            }


            return view
        }
    }

    companion object {
        /** The tip's question mark: what the social security number is. */
        @JvmStatic
        fun showSsnInfoDialog(view: TaxIDEditView, clicked: View) {
            val dialog = EzDialog(view.context)
            // The string resource is parsed as HTML, so its markup is rendered in the message.
            dialog.message(text = Html.fromHtml(view.resources.getString(R.string.SSNSocialSecurityNumber)))
            dialog.positiveButton(R.string.OK, click = { dialog.dismiss() })
            dialog.show()
        }
        /** The id type field tapped: its list opens or closes ([isOpen] follows), with the arrow turned to match. */
        @JvmStatic
        fun toggleDropDown(isOpen: Ref.BooleanRef, editText: AutoCompleteTextView, view: View) {
            if (!isOpen.element) {
                editText.showDropDown()
                isOpen.element = true
                editText.setDrawableRight(R.drawable.arrow_top)
            } else {
                editText.dismissDropDown()
                isOpen.element = false
                editText.setDrawableRight(R.drawable.arrow_bottom)
            }
        }
    }
}

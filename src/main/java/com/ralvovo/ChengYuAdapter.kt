package com.ralvovo

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.song.idiom.R

class ChengYuAdapter(datas: MutableList<ChengYuBean>): BaseQuickAdapter<ChengYuBean, BaseViewHolder>(R.layout.item_funny_story, datas) {

    var recyclerView: RecyclerView? = null

    @JvmField
    var selectedPosition = 0

    var positionListener: OnPositionSelectedListener? = null

    var dataList: MutableList<ChengYuBean> = datas

    public override fun convert(helper: BaseViewHolder, item: ChengYuBean) {
        helper.setText(R.id.tv_title, item.story)
        if (helper.adapterPosition == selectedPosition) {
            helper.oOOoO0OO(R.id.root, Color.parseColor("#61C0FD"))
        } else {
            helper.oOOoO0OO(R.id.root, Color.parseColor("#ffffff"))
        }

        if (helper.adapterPosition == dataList.size - 1) {
            helper.oo0o00OO(R.id.v_divider, false)
        } else {
            helper.oo0o00OO(R.id.v_divider, true)
        }

        helper.itemView.setOnClickListener {
            if (helper.adapterPosition != selectedPosition) {
                selectedPosition = helper.adapterPosition
                notifyDataSetChanged() // 刷新所有 item，确保颜色更新
                positionListener?.onPositionSelected(selectedPosition)
                recyclerView?.smoothScrollToPosition(selectedPosition)
            }
        }
    }

    fun setSelectedPosition(position: Int) {
        if (position != selectedPosition) {
            selectedPosition = position
            notifyDataSetChanged() // 刷新 item，更新颜色
        }
    }

    fun setOnPositionSelectedListener(listener: OnPositionSelectedListener) {
        positionListener = listener
    }

    interface OnPositionSelectedListener {
        fun onPositionSelected(position: Int)
    }
}

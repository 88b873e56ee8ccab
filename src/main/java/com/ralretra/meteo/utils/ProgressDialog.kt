package com.ralretra.meteo.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.ralretra.meteo.databinding.ProgressDialogBinding

object ProgressDialog {

    /**
     * A spinner the user cannot dismiss; the caller shows and hides it.
     */
    fun progressDialog(context: Context): Dialog = Dialog(context).apply {
        setContentView(ProgressDialogBinding.inflate(LayoutInflater.from(context)).root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(false)
    }
}

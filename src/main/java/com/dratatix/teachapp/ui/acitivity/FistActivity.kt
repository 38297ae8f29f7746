/*
 * Acts as a first-launch gate: the flag stored under "agreement_shown" decides whether the screen
 * goes straight to LoginActivity or first shows the agreement dialog, whose answer is written back
 * to that flag before this screen finishes.
 */
package com.dratatix.teachapp.ui.acitivity

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.dratatix.teachapp.R
import com.dratatix.teachapp.ui.acitivity.login.LoginActivity
import com.dratatix.teachapp.ui.view.OkAgreementDialog
import com.dratatix.teachapp.utils.project.ccvideo.SPUtil

/**
 * 默认界面
 */
class FistActivity : AppCompatActivity(),OkAgreementDialog.OnDialogListener {
    /**
     * Built only on first access, so the dialog is created only when the agreement has not been
     * accepted yet.
     */
    val mOkAgreementDialog:OkAgreementDialog by lazy { OkAgreementDialog(this) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fist)
        if (SPUtil.getIntsance().getBoolean("agreement_shown")) {//用户已经同意隐私协议

            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }else{
            mOkAgreementDialog.setOnDialogListener(this)
            mOkAgreementDialog.show()
        }
    }

    override fun onRefuse() {//拒绝
        // Saving false means the dialog is shown again on the next launch.
        SPUtil.getIntsance().put("agreement_shown",false)
        finish()
    }

    override fun onAgree() {//同意
        SPUtil.getIntsance().put("agreement_shown",true)
        SPUtil.getIntsance().put("agreement_shown11",true)
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }
}

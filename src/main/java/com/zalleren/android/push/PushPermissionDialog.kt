package com.zalleren.android.push

fun PushPermissionDialog.Model.toParcelable() = PushPermissionDialogModelParcelable(this.title,this.desc,this.iconRes,this.promptPolicy.name)

fun PushPermissionDialogModelParcelable.toModel() :PushPermissionDialog.Model {
    // An unknown or renamed policy name falls back to COOLDOWN instead of throwing.
    val promptType = runCatching { PushPermissionDialog.PromptPolicy.valueOf(promptPolicy) }.getOrDefault(PushPermissionDialog.PromptPolicy.COOLDOWN)
    return PushPermissionDialog.Model(this.title,this.desc,this.iconRes,promptType)
}

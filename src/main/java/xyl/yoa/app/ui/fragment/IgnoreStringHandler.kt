package xyl.yoa.app.ui.fragment

/**
 * 忽略字符串参数的空回调（稳定实例）
 */
fun ignoreStringHandler(): (String) -> Unit = { Unit }

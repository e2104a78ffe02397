package com.lalifa.extension

import com.drake.net.NetConfig

/** A full address stays as it is; a path gets the request host in front. */
fun String.getImageUrl(): String = if (startsWith("http")) this else NetConfig.host + this

package com.telnedor.litbcore.utils

/** Appends [line] and a line break to [builder] (a file read line by line); [builder] is returned. */
fun appendTo(line: String, builder: StringBuilder): StringBuilder = builder.append(line).append('\n')

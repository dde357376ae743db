package com.welvania.iptv.api.models.dralatra.series

import android.os.Parcel
import android.os.Parcelable

/** A nullable Int as the series Creators read it: a presence flag (0 = null), then the value. */
internal fun Parcel.writeNullableInt(value: Int?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(value)
    }
}

/**
 * A nullable list of nullable models as the series Creators read it: a presence flag, the size,
 * then each element behind its own presence flag.
 */
internal fun Parcel.writeNullableList(list: List<Parcelable?>?, flags: Int) {
    if (list == null) {
        writeInt(0)
        // A null list is the 0 flag alone, with no size.
        return
    }
    writeInt(1)
    writeInt(list.size)
    // Each element has its own flag. For example, [a, null] writes 1, 2, 1, a's fields, then 0.
    for (item in list) {
        if (item == null) {
            writeInt(0)
        } else {
            writeInt(1)
            item.writeToParcel(this, flags)
        }
    }
}

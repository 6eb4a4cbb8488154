package cc

import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder

/**
 * The spinner date picker dialog under the name files use: its Builder is
 * com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder.
 */
class SpinnerDatePickerDialog private constructor() {
    class Builder : SpinnerDatePickerDialogBuilder()
}

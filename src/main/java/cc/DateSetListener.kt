package cc

/** com.tsongkha.spinnerdatepicker.DatePickerDialog.OnDateSetListener under the name files use. */
typealias DateSetListener = com.tsongkha.spinnerdatepicker.DatePickerDialog.OnDateSetListener

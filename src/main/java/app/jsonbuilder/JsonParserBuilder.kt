package app.jsonbuilder

/** com.squareup.moshi.Moshi.Builder under the project's renamed name. */
typealias JsonParserBuilder = com.squareup.moshi.Moshi.Builder

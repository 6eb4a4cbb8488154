package app.json

/** Moshi and its builder under the names UserFetcher imports them by (app.jsonparser, app.jsonbuilder). */
typealias JsonParser = app.jsonparser.JsonParser

typealias JsonParserBuilder = app.jsonbuilder.JsonParserBuilder

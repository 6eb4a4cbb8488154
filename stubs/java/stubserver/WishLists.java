/*
 * Part of the backend stand-in (see StoreServer): the signed-in user's wish lists, kept in memory
 * per user and seeded from wishlists.json (the lists' names and sorts, and each seeded user's
 * favourites, own lists and purchased products). The rated list is the user's reviews, which the
 * Products area keeps.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * users/current/wishlists: GET the default lists (favourites, rated, purchased) and the user's own
 * with their counts; POST (name) makes a list. users/current/wishlists/{code}: PATCH (name) renames
 * and DELETE deletes one of the user's own lists. users/current/wishlists/{code}/paged (pageSize,
 * currentPage, sort, storeCode): one page of a list's products, sorted, and with a store only
 * those it has in stock. user/wishlists/{code}/entries: POST (code) adds a product, DELETE
 * …/entries/{product} takes it away; both answer the product's user data. users/current/wishlists/
 * product/{product}: the user's own lists, each saying whether it holds the product.
 * users/current/carts/current/wishlist-to-cart/{code}: POST puts one of each of the list's products
 * into the user's cart. Every path needs a signed-in user.
 */
final class WishLists implements Area {

    private static final String FAVORITES = "favorites";
    private static final String RATED = "ratedProducts";
    private static final String PURCHASED = "purchasedProducts";

    private final StoreServer server;
    private final JsonObject data = StoreServer.data("wishlists.json");
    private final Map<String, Shelf> shelves = new ConcurrentHashMap<>();
    private int codes = 1;

    /** One user's lists by code (favourites first, then the user's own) and purchases. */
    private static final class Shelf {
        final String uid;
        final Map<String, WishList> lists = new LinkedHashMap<>();
        final List<String> purchased = new ArrayList<>();

        Shelf(String uid) {
            this.uid = uid;
        }
    }

    /** A list: its name and its products' codes, the latest added last. */
    private static final class WishList {
        String name;
        final boolean userDefined;
        final List<String> entries = new ArrayList<>();

        WishList(String name, boolean userDefined) {
            this.name = name;
            this.userDefined = userDefined;
        }
    }

    WishLists(StoreServer server) {
        this.server = server;
    }

    @Override
    public boolean answer(Call call) throws IOException {
        String[] p = call.parts;
        boolean lists = call.resource.startsWith("users/current/wishlists");
        boolean entries = p.length >= 4 && p[0].equals("user") && p[1].equals("wishlists") && p[3].equals("entries");
        boolean toCart = call.resource.startsWith("users/current/carts/current/wishlist-to-cart/") && p.length == 6;
        if (!lists && !entries && !toCart) {
            return false;
        }
        if (!call.signedIn()) {
            return true;
        }
        synchronized (this) {
            Shelf shelf = shelf(call.uid());
            if (toCart) {
                toCart(call, shelf, p[5]);
            } else if (entries) {
                entry(call, shelf, p[2], p.length > 4 ? p[4] : call.form().get("code"));
            } else if (p.length == 3 && call.method.equals("GET")) {
                call.send(200, overview(shelf));
            } else if (p.length == 3 && call.method.equals("POST")) {
                create(call, shelf);
            } else if (p.length == 5 && p[3].equals("product") && call.method.equals("GET")) {
                call.send(200, holding(shelf, p[4]));
            } else if (p.length == 5 && p[4].equals("paged") && call.method.equals("GET")) {
                page(call, shelf, p[3]);
            } else if (p.length == 4 && (call.method.equals("PATCH") || call.method.equals("DELETE"))) {
                change(call, shelf, p[3]);
            } else {
                call.send(404, StoreServer.error("UnknownResourceError", "No such wish list call"));
            }
        }
        return true;
    }

    private synchronized Shelf shelf(String uid) {
        return shelves.computeIfAbsent(uid.toLowerCase(Locale.ROOT), this::seeded);
    }

    /** Whether the product is in the user's favourites (Products' user data tells it). */
    boolean favourite(String uid, String product) {
        return uid != null && shelf(uid).lists.get(FAVORITES).entries.contains(product);
    }

    /** Whether the product is in one of the user's own lists. */
    boolean inOwnList(String uid, String product) {
        return uid != null && shelf(uid).lists.values().stream().anyMatch(list -> list.userDefined && list.entries.contains(product));
    }

    /** A user's shelf as the data file seeds it; a user it doesn't name starts with empty favourites. */
    private Shelf seeded(String uid) {
        Shelf shelf = new Shelf(uid);
        shelf.lists.put(FAVORITES, new WishList(defaultName(FAVORITES), false));
        JsonObject seed = data.getAsJsonObject("users").getAsJsonObject(uid);
        if (seed == null) {
            return shelf;
        }
        seed.getAsJsonArray("favorites").forEach(code -> shelf.lists.get(FAVORITES).entries.add(code.getAsString()));
        for (JsonElement element : seed.getAsJsonArray("lists")) {
            WishList list = new WishList(element.getAsJsonObject().get("name").getAsString(), true);
            element.getAsJsonObject().getAsJsonArray("entries").forEach(code -> list.entries.add(code.getAsString()));
            shelf.lists.put(String.valueOf(codes++), list);
        }
        seed.getAsJsonArray("purchased").forEach(code -> shelf.purchased.add(code.getAsString()));
        return shelf;
    }

    private String defaultName(String code) {
        for (JsonElement pair : data.getAsJsonArray("defaultLists")) {
            if (pair.getAsJsonArray().get(0).getAsString().equals(code)) {
                return pair.getAsJsonArray().get(1).getAsString();
            }
        }
        return code;
    }

    /** The products' codes in the list with that code (the rated and purchased lists too), or null. */
    private List<String> codesOf(Shelf shelf, String code) {
        if (code.equals(RATED)) {
            return new ArrayList<>(server.area(Products.class).reviewsOf(shelf.uid).keySet());
        }
        if (code.equals(PURCHASED)) {
            return shelf.purchased;
        }
        WishList list = shelf.lists.get(code);
        return list == null ? null : list.entries;
    }

    private JsonObject overview(Shelf shelf) {
        JsonArray defaults = new JsonArray();
        for (JsonElement pair : data.getAsJsonArray("defaultLists")) {
            String code = pair.getAsJsonArray().get(0).getAsString();
            defaults.add(summary(code, defaultName(code), codesOf(shelf, code).size(), false));
        }
        JsonArray custom = new JsonArray();
        shelf.lists.forEach((code, list) -> {
            if (list.userDefined) {
                custom.add(summary(code, list.name, list.entries.size(), true));
            }
        });
        JsonObject body = new JsonObject();
        body.add("defaultLists", defaults);
        body.add("customLists", custom);
        return body;
    }

    private static JsonObject summary(String code, String name, int count, boolean userDefined) {
        JsonObject list = new JsonObject();
        list.addProperty("code", code);
        list.addProperty("name", name);
        list.addProperty("numberOfEntries", count);
        list.addProperty("userDefined", userDefined);
        return list;
    }

    private void create(Call call, Shelf shelf) throws IOException {
        String name = call.form().getOrDefault("name", "").trim();
        if (name.isEmpty()) {
            call.send(400, StoreServer.error("ValidationError", "Listen må ha et navn"));
            return;
        }
        String code = String.valueOf(codes++);
        shelf.lists.put(code, new WishList(name, true));
        call.send(201, listPage(shelf, code, name, new ArrayList<>(), null, 0, 20, "date-desc"));
    }

    /** PATCH renames and DELETE deletes one of the user's own lists. */
    private void change(Call call, Shelf shelf, String code) throws IOException {
        WishList list = shelf.lists.get(code);
        if (list == null || !list.userDefined) {
            call.send(list == null && codesOf(shelf, code) == null ? 404 : 400,
                    StoreServer.error("WishListError", list == null && codesOf(shelf, code) == null ? "Fant ikke listen" : "Denne listen kan ikke endres"));
        } else if (call.method.equals("DELETE")) {
            shelf.lists.remove(code);
            call.send(200, new JsonObject());
        } else if (call.form().getOrDefault("name", "").trim().isEmpty()) {
            call.send(400, StoreServer.error("ValidationError", "Listen må ha et navn"));
        } else {
            list.name = call.form().get("name").trim();
            call.send(200, new JsonObject());
        }
    }

    private void page(Call call, Shelf shelf, String code) throws IOException {
        List<String> entries = codesOf(shelf, code);
        if (entries == null) {
            call.send(404, StoreServer.error("WishListError", "Fant ikke listen"));
            return;
        }
        String name = shelf.lists.containsKey(code) ? shelf.lists.get(code).name : defaultName(code);
        String store = call.query.get("storeCode");
        String sort = call.query.getOrDefault("sort", "");
        call.send(200, listPage(shelf, code, name, entries, store == null || store.isEmpty() ? null : store,
                Integer.parseInt(call.query.getOrDefault("currentPage", "0")), Integer.parseInt(call.query.getOrDefault("pageSize", "20")),
                sort.isEmpty() ? "date-desc" : sort));
    }

    /**
     * One page of the list's products in the sort's order; with a store, only the products that it
     * has in stock.
     */
    private JsonObject listPage(Shelf shelf, String code, String name, List<String> entries, String store, int currentPage, int pageSize, String sort) {
        List<JsonObject> products = new ArrayList<>();
        for (String entry : entries) {
            JsonObject product = server.productByCode(entry);
            JsonElement stock = product == null || store == null ? null : product.getAsJsonObject("stock").get(store);
            if (product != null && (store == null || (stock != null && stock.getAsInt() > 0))) {
                products.add(product);
            }
        }
        if (sort.equals("date-desc")) {
            java.util.Collections.reverse(products);
        } else if (sort.equals("name-asc")) {
            products.sort(Comparator.comparing(product -> product.get("name").getAsString()));
        } else if (sort.startsWith("price-")) {
            products.sort(Comparator.comparingDouble(product -> product.get("price").getAsDouble()));
            if (sort.equals("price-desc")) {
                java.util.Collections.reverse(products);
            }
        }
        JsonArray page = new JsonArray();
        products.stream().skip((long) currentPage * pageSize).limit(pageSize).forEach(product -> {
            JsonObject shown = StoreServer.product(product);
            shown.add("productUserData", userData(shelf, product.get("code").getAsString()));
            shown.add("images", server.images(product.get("code").getAsString()));
            JsonObject entry = new JsonObject();
            entry.add("product", shown);
            page.add(entry);
        });
        JsonArray sorts = new JsonArray();
        for (JsonElement pair : data.getAsJsonArray("sorts")) {
            JsonObject s = new JsonObject();
            s.addProperty("code", pair.getAsJsonArray().get(0).getAsString());
            s.addProperty("name", pair.getAsJsonArray().get(1).getAsString());
            s.addProperty("selected", pair.getAsJsonArray().get(0).getAsString().equals(sort));
            sorts.add(s);
        }
        JsonObject pagination = StoreServer.pagination(currentPage, pageSize, products.size());
        pagination.addProperty("sort", sort);
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("name", name);
        body.add("pagination", pagination);
        body.add("sorts", sorts);
        body.add("wishlistEntries", page);
        return body;
    }

    /** The product's user data as Products gives it (the favourites and own lists from here). */
    private JsonObject userData(Shelf shelf, String product) {
        return server.area(Products.class).userData(shelf.uid, product);
    }

    /** POST adds the product to the list (once) and DELETE takes it away. */
    private void entry(Call call, Shelf shelf, String code, String product) throws IOException {
        WishList list = shelf.lists.get(code);
        if (list == null) {
            call.send(codesOf(shelf, code) == null ? 404 : 400,
                    StoreServer.error("WishListError", codesOf(shelf, code) == null ? "Fant ikke listen" : "Denne listen kan ikke endres"));
        } else if (server.productByCode(product) == null) {
            call.send(400, StoreServer.error("UnknownIdentifierError", "Product with code '" + product + "' not found!"));
        } else {
            list.entries.remove(product);
            if (call.method.equals("POST")) {
                list.entries.add(product);
            }
            call.send(200, userData(shelf, product));
        }
    }

    private void toCart(Call call, Shelf shelf, String code) throws IOException {
        List<String> products = codesOf(shelf, code);
        if (products == null || !call.method.equals("POST")) {
            call.send(404, StoreServer.error("WishListError", "Fant ikke listen"));
            return;
        }
        JsonObject cart = server.userCart(call.uid());
        for (String product : products) {
            JsonObject found = server.productByCode(product);
            server.addEntry(cart, found, 1, found.get("price").getAsDouble());
        }
        call.send(200, new JsonObject());
    }

    private JsonObject holding(Shelf shelf, String product) {
        JsonArray lists = new JsonArray();
        shelf.lists.forEach((code, list) -> {
            if (list.userDefined) {
                JsonObject entry = new JsonObject();
                entry.addProperty("code", code);
                entry.addProperty("name", list.name);
                entry.addProperty("inList", list.entries.contains(product));
                lists.add(entry);
            }
        });
        JsonObject body = new JsonObject();
        body.add("lists", lists);
        return body;
    }
}

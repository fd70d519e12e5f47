/*
 * Validates JSON payment payloads field by field and turns them into PlanOrder, OrderStatusResult
 * and PaymentCapabilities values, or into a checkout URL string. Every check goes through require,
 * which calls fail to throw IllegalArgumentException with one fixed message, so callers cannot
 * tell which rule broke. The read helpers reject a wrong-typed or out-of-range value rather than
 * defaulting it. verifyPaymentResponse takes a PlanOrder, such as one from parsePlan, and
 * cross-checks the response's signed fields against it and against the checkout URL query. Only
 * parseProviderConfig falls back to defaults instead of throwing, and the only shared state is the
 * constant sets and pattern.
 */
package app.iptv;

import java.net.URI;
import java.net.URLDecoder;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Pattern;
import L4.Intrinsics;
import T4.Regex;
import kotlinx.serialization.json.JsonNull;

public abstract class PaymentResponses {
    /**
     * Lower-case order states; parsePlan and parseOrderResult both require a status drawn from
     * this set.
     */
    public static final Set<String> ORDER_STATUSES = y4.l_2.X(new String[]{"pending", "confirmed", "reversed", "cancelled"});
    /**
     * Upper-case provider states; parseOrderResult accepts providerStatus only if it is one of
     * these or an explicit JSON null.
     */
    public static final Set<String> PROVIDER_STATUSES = y4.l_2.X(new String[]{"PENDING", "APPROVED", "DECLINED", "ERROR", "VOIDED"});
    /**
     * Keys that every fields object checked by verifyPaymentResponse must contain.
     */
    public static final Set<String> REQUIRED_FIELDS = y4.l_2.X(new String[]{"public-key", "currency", "amount-in-cents", "reference", "expiration-time", "signature:integrity"});
    /**
     * Passed REQUIRED_FIELDS and redirect-url; verifyPaymentResponse uses it as the whitelist for
     * both the fields object and the decoded checkout query keys.
     */
    public static final LinkedHashSet<String> ALLOWED_FIELDS = app.player.ui.C_2.A(REQUIRED_FIELDS, "redirect-url");
    /**
     * Identifier shape of 1 to 160 letters, digits, underscores or hyphens; readId also caps
     * length at 160 before testing it.
     */
    public static final Regex ID_PATTERN = new Regex("[A-Za-z0-9_-]{1,160}");

    /**
     * Converts through toBoolean and fails when that gives null, so a non-primitive element or any
     * value toBoolean turns away ends the parse.
     */
    public static boolean readBoolean(l5.w_2 o, String k) {
        Object element = o.get(k);
        l5.A_2 primitive = element instanceof l5.A_2 ? (l5.A_2) element : null;
        Boolean value = toBoolean(primitive);
        if (value == null) {
            fail();
            throw null;
        }
        return value.booleanValue();
    }

    /**
     * Measures the whole object by the length of its toString form, so anything over 32768
     * characters is rejected before any field is read.
     */
    public static void requireSizeLimit(l5.w_2 $this$requireSizeLimit) {
        boolean condition;
        String value = $this$requireSizeLimit.toString();
        condition = value.length() <= 32768;
        require(condition);
    }

    /**
     * Single gate for every check in this class; fail() always throws, so the throw after it is
     * never reached.
     */
    public static void require(boolean condition) {
        if (!condition) {
            fail();
            throw null;
        }
    }

    /**
     * Reads every field first and checks currency, status and amount together at the end;
     * maxStreams is the only key read only when present.
     */
    public static JanPaymentOrder parsePlan(l5.w_2 body) {
        Intrinsics.e(body, "body");
        requireSizeLimit(body);
        String orderId = readId(body, "id");
        String safeOrderId = readId(body, "planId");
        String planName = readString(body, "planName", 80);
        // Must be at least 1, because positive is true.
        long amountCents = readLong(body, "amountCents", true);
        String currency = readString(body, "currency", 3);
        String status = readString(body, "status", 16);
        Integer maxStreams = null;
        if (body.containsKey("maxStreams")) {
            long maxStreams2 = readLong(body, "maxStreams", true);
            // readLong already enforces a lower bound of 1, so a present maxStreams lies in 1..100
            // and the int cast cannot overflow.
            require(maxStreams2 <= 100);
            maxStreams = (int) maxStreams2;
        }
        JanPaymentOrder planOrder = new JanPaymentOrder(orderId, safeOrderId, planName, amountCents, currency, status, maxStreams);
        // Passes only for currency COP, a status in ORDER_STATUSES and amountCents at most
        // 100000000000; e.g. USD, or status "paid", fails even though planOrder was already built.
        require((!currency.equals("COP") || !ORDER_STATUSES.contains(status) || amountCents > 100000000000L) ? false : true);
        return planOrder;
    }

    /**
     * Checks the fields' shapes and also their consistency with each other; orderId is read last,
     * after all cross-field rules pass.
     */
    public static JanPaymentStatus parseOrderResult(l5.w_2 body) {
        Intrinsics.e(body, "body");
        requireSizeLimit(body);
        String orderStatus = readString(body, "orderStatus", 16);
        boolean z2 = false;
        require(ORDER_STATUSES.contains(orderStatus));
        String providerStatus = readOptionalString(body, "providerStatus", 32);
        require(providerStatus == null || PROVIDER_STATUSES.contains(providerStatus));
        Object element = body.get("checkedAt");
        // Only an explicit JSON null gives no timestamp; any other element must be a plain
        // non-negative integer accepted by readLong.
        Long checkedAt = !Intrinsics.a(element, JsonNull.INSTANCE) ? Long.valueOf(readLong(body, "checkedAt", false)) : null;
        require(checkedAt == null || checkedAt.longValue() <= 253402300799999L);
        boolean stale = readBoolean(body, "stale");
        boolean requiresReview = readBoolean(body, "requiresReview");
        boolean subscriptionActivated = readBoolean(body, "subscriptionActivated");
        // The flag must be readable and false; true is rejected outright.
        require(!readBoolean(body, "redirectIsProofOfPayment"));
        String provider = readOptionalString(body, "provider", 16);
        String environment = readOptionalString(body, "environment", 8);
        require(provider == null || provider.equals("wompi"));
        require(environment == null || environment.equals("prod") || environment.equals("test"));
        // providerStatus and checkedAt come as a pair, both null or both set; e.g. providerStatus
        // APPROVED with checkedAt null fails here.
        require((providerStatus == null) == (checkedAt == null));
        // Without a provider check the result must be marked stale; e.g. checkedAt null with stale
        // false fails.
        if (checkedAt == null) {
            require(stale);
        }
        // An activated subscription is accepted only for a confirmed order with provider wompi and
        // environment prod; a null provider or environment fails too.
        if (subscriptionActivated) {
            if (orderStatus.equals("confirmed") && Intrinsics.a(provider, "wompi") && Intrinsics.a(environment, "prod")) {
                z2 = true;
            }
            require(z2);
        }
        return new JanPaymentStatus(readId(body, "orderId"), orderStatus, providerStatus, checkedAt, stale, requiresReview, subscriptionActivated);
    }

    /**
     * Returns the value unchanged, after requiring that it pass the primitive's e() test, be
     * 1..maxChars chars long and equal its T4.r_2.c1 form.
     */
    public static String readString(l5.w_2 o, String k, int maxChars) {
        Object element = o.get(k);
        l5.A_2 primitive = element instanceof l5.A_2 ? (l5.A_2) element : null;
        if (primitive == null) {
            fail();
            throw null;
        }
        require(primitive.e());
        String value = primitive.a();
        boolean condition = value.length() > 0 && value.length() <= maxChars;
        if (condition) {
            String trimmed = T4.r_2.c1(value).toString();
            condition = value.equals(trimmed);
        }
        require(condition);
        // Control characters are not accepted anywhere in the value.
        for (int i = 0; i < value.length(); i++) {
            char character = value.charAt(i);
            // Rejects every char below the space, tab and newline included, and DEL (127); chars
            // above 127 pass.
            require(character >= ' ' && character != 127);
        }
        return value;
    }

    /**
     * Null in, null out; a primitive for which e() is true also gives null, the reverse of what
     * readString requires, and otherwise the result is whatever l5.m_2.e returns.
     */
    public static Boolean toBoolean(l5.A_2 $this$toBoolean) {
        if ($this$toBoolean == null) {
            return null;
        }
        l5.A_2 primitive = $this$toBoolean.e() ? null : $this$toBoolean;
        if (primitive == null) {
            return null;
        }
        Boolean value = l5.m_2.e(primitive);
        return value;
    }

    /**
     * Accepts only a canonical decimal literal with no sign, no leading zeros, at most 16 digits
     * and e() false; e.g. 0 and 42 pass, while 007, -1, 1.0 and 12345678901234567 fail.
     */
    public static long readLong(l5.w_2 o, String k, boolean positive) {
        Object element = o.get(k);
        l5.A_2 primitive = element instanceof l5.A_2 ? (l5.A_2) element : null;
        if (primitive == null) {
            fail();
            throw null;
        }
        Pattern patternCompile = Pattern.compile("0|[1-9][0-9]{0,15}");
        Intrinsics.d(patternCompile, "compile(...)");
        String content = primitive.a();
        Intrinsics.e(content, "input");
        require(!primitive.e() && patternCompile.matcher(content).matches());
        Long parsed = l5.m_2.l(primitive);
        if (parsed == null) {
            fail();
            throw null;
        }
        // Sixteen digits can still exceed the bound below, e.g. 9999999999999999, so both the
        // pattern and the range check are needed.
        long value = parsed.longValue();
        // Values must stay within the exactly representable integer range of a double.
        require((positive ? 1L : 0L) <= value && value < 9007199254740992L);
        return value;
    }

    /**
     * readString with a 160-character cap, then tested against ID_PATTERN, so only letters,
     * digits, underscores and hyphens get through.
     */
    public static String readId(l5.w_2 o, String k) {
        String value = readString(o, k, 160);
        require(ID_PATTERN.e(value));
        return value;
    }

    /**
     * Null only for an explicit JSON null; any other element goes through readString and must
     * satisfy all of its rules.
     */
    public static String readOptionalString(l5.w_2 o, String k, int maxChars) {
        return Intrinsics.a(o.get(k), JsonNull.INSTANCE) ? null : readString(o, k, maxChars);
    }

    /**
     * Every validation failure surfaces as this one exception and message.
     */
    public static void fail() {
        throw new IllegalArgumentException("Invalid payment response");
    }

    /**
     * Never calls fail: missing or mistyped parts become null or false instead; e.g. no
     * payments.wompi object gives (null, false).
     */
    public static PaymentCapabilities parseProviderConfig(l5.w_2 body) {
        String environmentPrimitive = null;
        Intrinsics.e(body, "body");
        Object element = body.get("payments");
        l5.w_2 paymentsJson = element instanceof l5.w_2 ? (l5.w_2) element : null;
        Object orNull = paymentsJson != null ? paymentsJson.get("wompi") : null;
        l5.w_2 wompi = orNull instanceof l5.w_2 ? (l5.w_2) orNull : null;
        if (wompi == null) {
            return new PaymentCapabilities(null, false);
        }
        Object element2 = wompi.get("environment");
        l5.A_2 primitive = element2 instanceof l5.A_2 ? (l5.A_2) element2 : null;
        // The environment is kept only when the primitive passes e() and is exactly prod or test;
        // anything else becomes null.
        String environment = (primitive == null || !primitive.e()) ? null : primitive.a();
        if (environment != null) {
            switch (environment) {
                case "prod":
                case "test":
                    environmentPrimitive = environment;
                    break;
                default:
                    environmentPrimitive = null;
                    break;
            }
        }
        Object availableElement = wompi.get("available");
        // Only a value that toBoolean maps to TRUE counts as available.
        boolean available = Intrinsics.a(toBoolean(availableElement instanceof l5.A_2 ? (l5.A_2) availableElement : null), Boolean.TRUE);
        Object element3 = wompi.get("automaticRenewal");
        l5.A_2 primitive2 = element3 instanceof l5.A_2 ? (l5.A_2) element3 : null;
        // True only when available, prod and an automaticRenewal that reads as FALSE; e.g.
        // available true and prod with automaticRenewal missing gives false.
        return new PaymentCapabilities(environmentPrimitive, available && Intrinsics.a(environmentPrimitive, "prod") && Intrinsics.a(toBoolean(primitive2), Boolean.FALSE));
    }

    /**
     * Returns the checkout URL only if the order, the signed fields and the URL all agree,
     * checking in turn the order state, provider and environment, orderId and flags, the fields
     * object, expiry, redirect-url, and the checkout URL and its query.
     */
    public static String verifyPaymentResponse(l5.w_2 body, JanPaymentOrder order) {
        Intrinsics.e(body, "body");
        requireSizeLimit(body);
        boolean valid = true;
        // The order itself must be pending, in COP, with 1..100000000000 cents; e.g. a confirmed
        // order, or one of 0 cents, fails before the body is read further.
        if (!(Intrinsics.a(order.status, "pending") && Intrinsics.a(order.currency, "COP"))) {
            valid = false;
        } else if (1 > order.amountCents || order.amountCents >= 100000000001L) {
            valid = false;
        }
        require(valid);
        // Both keys must be present and exactly wompi and prod; unlike in parseOrderResult, test
        // is refused here.
        require(readString(body, "provider", 16).equals("wompi") && readString(body, "environment", 8).equals("prod"));
        require(readId(body, "orderId").equals(order.orderId));
        // Both flags must be readable and false; true on either fails.
        if (readBoolean(body, "automaticRenewal") || readBoolean(body, "commercialAccessGranted")) {
            valid = false;
        }
        require(valid);
        // At least 1 and at most the fixed upper bound; it must later equal the parsed
        // expiration-time field.
        long expirationTime = readLong(body, "expiresAt", true);
        require(expirationTime <= 253402300799999L);
        Object element = body.get("fields");
        l5.w_2 fields = element instanceof l5.w_2 ? (l5.w_2) element : null;
        if (fields == null) {
            fail();
            throw null;
        }
        Set set = fields.l.keySet();
        // All required fields must be present and no field outside the allowed set.
        boolean onlyAllowed = set.containsAll(REQUIRED_FIELDS);
        if (onlyAllowed) {
            for (Object key : set) {
                if (!ALLOWED_FIELDS.contains(key)) {
                    onlyAllowed = false;
                    break;
                }
            }
        }
        require(onlyAllowed);
        Set fieldKeys = fields.l.keySet();
        // Copies every field as a validated string, keeping the key order of the fields object;
        // redirect-url may run to 1024 chars, all others to 320.
        int capacity = y4.z_2.y(y4.o_2.Q(fieldKeys, 10));
        Map fieldMap = new LinkedHashMap(capacity >= 16 ? capacity : 16);
        for (Object key : fieldKeys) {
            String name = (String) key;
            fieldMap.put(key, readString(fields, name, name.equals("redirect-url") ? 1024 : 320));
        }
        Pattern patternCompile = Pattern.compile("pub_prod_[A-Za-z0-9_-]{8,256}");
        Intrinsics.d(patternCompile, "compile(...)");
        String publicKey = (String) y4.z_2.u("public-key", fieldMap);
        Intrinsics.e(publicKey, "input");
        require(patternCompile.matcher(publicKey).matches());
        require(Intrinsics.a(y4.z_2.u("currency", fieldMap), order.currency));
        // The amount must be the order amount as plain decimal text; for 150000 cents only
        // "150000" matches, not "150000.00" or "0150000".
        require(Intrinsics.a(y4.z_2.u("amount-in-cents", fieldMap), String.valueOf(order.amountCents)));
        Pattern patternCompile2 = Pattern.compile("ACME_PROD_[a-f0-9]{32}");
        Intrinsics.d(patternCompile2, "compile(...)");
        String reference = (String) y4.z_2.u("reference", fieldMap);
        Intrinsics.e(reference, "input");
        require(patternCompile2.matcher(reference).matches());
        Pattern patternCompile3 = Pattern.compile("[a-f0-9]{64}");
        Intrinsics.d(patternCompile3, "compile(...)");
        String signature = (String) y4.z_2.u("signature:integrity", fieldMap);
        Intrinsics.e(signature, "input");
        require(patternCompile3.matcher(signature).matches());
        String expirationText = (String) y4.z_2.u("expiration-time", fieldMap);
        // The regex alone admits impossible dates, so strict UTC parsing follows.
        Pattern patternCompile4 = Pattern.compile("[0-9]{4}-[0-9]{2}-[0-9]{2}T[0-9]{2}:[0-9]{2}:[0-9]{2}\\.[0-9]{3}Z");
        Intrinsics.d(patternCompile4, "compile(...)");
        Intrinsics.e(expirationText, "input");
        require(patternCompile4.matcher(expirationText).matches());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        simpleDateFormat.setLenient(false);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        ParsePosition parsePosition = new ParsePosition(0);
        Date date = simpleDateFormat.parse(expirationText, parsePosition);
        // Non-lenient parsing rejects out-of-range fields such as 2030-02-30, which ends here.
        if (date == null) {
            fail();
            throw null;
        }
        // Requiring the whole text to be consumed and to re-format identically rejects any text
        // the formatter would print differently.
        boolean matchesExact = parsePosition.getIndex() == expirationText.length() && Intrinsics.a(simpleDateFormat.format(date), expirationText);
        require(matchesExact);
        // expiresAt and expiration-time must name the same instant to the millisecond.
        require(date.getTime() == expirationTime);
        String redirectUrl = (String) fieldMap.get("redirect-url");
        // redirect-url is optional; when present it must be an https URI on the fixed host with no
        // user info, query or fragment.
        if (redirectUrl != null) {
            URI uri;
            try {
                uri = new URI(redirectUrl);
            } catch (Exception e) {
                fail();
                throw null;
            }
            boolean trustedRedirect = false;
            // The host is compared after U0.l_2.M with Locale.ROOT; a null host, as in a
            // relative URI, never matches.
            if (Intrinsics.a(uri.getScheme(), "https")) {
                String host = uri.getHost();
                String lowerHost = null;
                if (host != null) {
                    Locale locale = Locale.ROOT;
                    lowerHost = U0.l_2.M(locale, "ROOT", host, locale, "toLowerCase(...)");
                }
                trustedRedirect = Intrinsics.a(lowerHost, "acme.example");
            }
            require(trustedRedirect);
            int port = uri.getPort();
            // getPort gives -1 when the URI has no port, so an explicit port is accepted only if
            // it is 443.
            require(port == -1 || port == 443);
            require(uri.getRawUserInfo() == null && uri.getRawQuery() == null && uri.getRawFragment() == null && !uri.isOpaque());
        }
        // Up to 8192 chars; scheme, host and port are checked as for redirect-url, but here the
        // query is required and decides the outcome.
        String checkoutUrl = readString(body, "checkoutUrl", 8192);
        URI checkoutUri;
        try {
            checkoutUri = new URI(checkoutUrl);
        } catch (Exception e) {
            fail();
            throw null;
        }
        boolean trustedCheckout = false;
        if (Intrinsics.a(checkoutUri.getScheme(), "https")) {
            String host = checkoutUri.getHost();
            String lowerHost = null;
            if (host != null) {
                Locale locale = Locale.ROOT;
                lowerHost = U0.l_2.M(locale, "ROOT", host, locale, "toLowerCase(...)");
            }
            trustedCheckout = Intrinsics.a(lowerHost, "checkout.wompi.co");
        }
        require(trustedCheckout);
        int port2 = checkoutUri.getPort();
        require(port2 == -1 || port2 == 443);
        // The raw path must be exactly /p/, so /p, /p/x or an encoded form fails.
        require(checkoutUri.getRawUserInfo() == null && checkoutUri.getRawFragment() == null && Intrinsics.a(checkoutUri.getRawPath(), "/p/") && !checkoutUri.isOpaque());
        String checkoutQuery = checkoutUri.getRawQuery();
        if (checkoutQuery == null) {
            fail();
            throw null;
        }
        // The checkout query must carry exactly the signed fields, each once.
        List fieldTokens = T4.r_2.U0(checkoutQuery, new char[]{'&'}, 0, 6);
        // The token count must equal the number of signed fields, so an extra parameter fails
        // before anything is decoded.
        require(fieldTokens.size() == fieldMap.size());
        Map checkoutFields = new LinkedHashMap();
        for (Object tokenElement : fieldTokens) {
            String token = (String) tokenElement;
            int separator = T4.r_2.H0(token, '=', 0, false, 6);
            // The key is the text before separator, and a separator of zero or less is rejected,
            // so no key is empty.
            require(separator > 0);
            String rawKey = token.substring(0, separator);
            Intrinsics.d(rawKey, "substring(...)");
            String decodedKey;
            try {
                // URLDecoder turns + into a space and throws on malformed % escapes; that
                // exception becomes fail().
                decodedKey = URLDecoder.decode(rawKey, "UTF-8");
            } catch (Exception e) {
                fail();
                throw null;
            }
            String rawValue = token.substring(separator + 1);
            Intrinsics.d(rawValue, "substring(...)");
            String decodedValue;
            try {
                decodedValue = URLDecoder.decode(rawValue, "UTF-8");
            } catch (Exception e) {
                fail();
                throw null;
            }
            // Decoded keys must be whitelisted and unique; e.g. currency=COP&currency=COP can get
            // past the count check, but the repeat fails here.
            require(ALLOWED_FIELDS.contains(decodedKey) && !checkoutFields.containsKey(decodedKey));
            checkoutFields.put(decodedKey, decodedValue);
        }
        // Map equality ignores order, so the query may list the fields in any order, but each
        // decoded value must equal its field value exactly.
        require(checkoutFields.equals(fieldMap));
        // The URL string is returned as received, not decoded.
        return checkoutUrl;
    }
}

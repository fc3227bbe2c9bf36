/*
 * Stand-in for the reward server that the app names (https://api.reward.example/c_terminal/ in
 * ApiClient) and that no machine here reaches. It is not that server: it runs in the same JVM on
 * 127.0.0.1 and answers what the app asks of it: the 14 RewardApi form posts (check, key, data as
 * built by ParamsBuilder; answered as BaseResponseModel JSON that ParamsBuilder.deconstruct opens),
 * the config (appConfig/getConfig, plain {"status": n}) and files to download (apks, icons).
 * Its state and answers are in RewardState.
 */
package rewardserver;

import com.android.reward.net.AesUtil;
import com.android.reward.net.RsaUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import javax.crypto.Cipher;
import javax.imageio.ImageIO;

public class RewardServer {
    /** The server's private key (PKCS#8, Base64); the app's ParamsBuilder holds the public half. */
    private static final String PRIVATE_KEY = "MIIEvQIBADANBgkqhkiG9w0BAQEFAASCBKcwggSjAgEAAoIBAQDGAQ0AWzybb7i8H48fUdiUHHOIb3DXkCX9gukfBE2zrsxQCZHZFMyfBQLW7KMkc4Unggd4SmYb/StGKhYeMY5vep+uT86nLXT57JhuIgBOQo5W5uMXwb2qsqW1SBDDax08PvKrRM9y7QkyRoBAzaLl6UhZ26OCVVASQle/5R8mVbf0zwOJZGc/BTcHiXvI81p2d77XtZnAYpKV2xewKRvrGcrytxP/5L+N0zC6koqHcJmPSb2o1W0cdZAmxi1xzItZmMKjMwvTLxfabsK4PpbCLtKh7qXIy6inkkCc2PX+35PBCA3bUtdbBt1YmrZBNpq0ucMDSd4XgTZtb+x7x8f1AgMBAAECggEAKOZ3qo6uHsd9p/J27HfKHpIf9VtbulNu3YaIpB0N9eNSFehcJbTLrb9pvj6kVne8VhRgeaMYo4hww24XIoaHDxUL3gRjQho8MxIBzKIeYQwTffT0jOg6xwNfAmrP96XtJJA2LVWp6mn3P9jbTkeL8iT1ioY5qMb5osPsf1mTTSYDp9bkfNhFkbeY66scYrq6ufLclUD1Ou1tq/bDr1ed7hkwRGrlj5li/W5FVu4jWSFF6xiBpmYTjnvSWrLWtAraD5XyhGu5j5xet0mA8gVvE+C0WyZKMHcddpovgJZUCOSUTNzbMd3CUgAvbJVkV+V76wUGl7pUWXhgUIFCW5a9wQKBgQDZjyWXwIWokPzaulW8VcrhpMvYxbrk326B/WkPxM+N+/3U252qlK5TTZ1jxOLqGKepIG9Q3RTtETDkWxDY9TFgZeG2lPKfw2Yykz1/lNjHGnOwRc8/Ll8PnKNfGIZf7xD2z8gdDjlAAqag9nDTU9PfZKXe5WCJBy1ilJ/WHM3oVQKBgQDo/V6uScSmav31C6rdGE9ozGwTTUNEJXZ/ZzkINd7BHtirygRpg3AWqmf+RjnbUJUpWLENw2h96ltgSTaVrsZDQMs2jzKDisUivlVeCbNhQAyYj/GmaWI6D5nnqFmlnIR4lpI/SON3S+xdFX6nYeCQsrTE/EfdNCr8LPjq6IKBIQKBgHwlAAmhNWPkIDVcANJwjk3GMQAojKZPjQqmJQ53ewyFT+nnzAdrwjIM5xPoZKe6m+mZdYvKLEe++IxGHs3+1Ecyu+LpCa363VVcycoEkNLEmGFs5H8kIeCRvHPmVb9mduKv3HwgArExEg5lsioU+qDOGQyhDT4EF3TaZH7UfvblAoGAI/TGIducj5o/awvL6KcRyjiSDUCFOwUVDoBdmtjFccRS5+AbYjU4nSbbObCYyTHccy8O0/LuM1BxnaBu3hbE3igntFnRD9/goIYDIqoYls+NohXE00u8Lv2tYMToYNiQ0RNbqoyTHhwHdC4XB7nhMDOEFkpgxNCCObyvBYGwckECgYEA1jCXHcfkI9aScEKRvS89njaaum5uk1p2r91MGWAeyIFL5+A13YnVdPgV7+ur5IE83Dxxr1Ojb8OJZq4S25aGTQxBLHFfrSvmeX9PhEK4I9mTmZGVzeD/UWG3QU3k739HsJqy16Yzgl6/F2c13Uzwy+RZr3Iiyw2Unk6GUFm2qtU=";
    private static final String KEY_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final String API = "/c_terminal/";
    private static final String FILES = "/files/";

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final PrivateKey privateKey;
    private HttpServer server;
    private RewardState state;
    private volatile int status = 1;

    public RewardServer() {
        try {
            privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(PRIVATE_KEY)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Binds 127.0.0.1 on a free port and starts answering. */
    public void start() {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        state = new RewardState("http://127.0.0.1:" + server.getAddress().getPort() + FILES);
        server.createContext(API, this::handleApi);
        server.createContext(FILES, this::handleFile);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + API;
    }

    public void stop() {
        server.stop(0);
    }

    /** The status the config answers (default 1). */
    public void setStatus(int status) {
        this.status = status;
    }

    private void handleApi(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(API.length());
        if (path.equals("appConfig/getConfig")) {
            send(exchange, 200, "application/json", gson.toJson(Collections.singletonMap("status", status)).getBytes(StandardCharsets.UTF_8));
            return;
        }
        Object data;
        int code = 0;
        String reason = "success";
        try {
            data = state.answer(path, open(readForm(exchange.getRequestBody())));
            if (data == null) {
                send(exchange, 404, "text/plain", new byte[0]);
                return;
            }
        } catch (RewardState.Refusal refusal) {
            data = null;
            code = refusal.code;
            reason = refusal.getMessage();
        }
        try {
            send(exchange, 200, "application/json;charset=utf-8", seal(code, reason, data));
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** Checks and decrypts a request: check is the MD5 of data, key the RSA-encrypted AES key of data. */
    private JsonObject open(Map<String, String> form) throws RewardState.Refusal {
        try {
            String data = form.get("data");
            byte[] digest = MessageDigest.getInstance("MD5").digest(data.getBytes(StandardCharsets.UTF_8));
            if (!String.format("%032x", new BigInteger(1, digest)).equals(form.get("check"))) {
                throw new GeneralSecurityException("check does not match data");
            }
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.DECRYPT_MODE, privateKey);
            String json = AesUtil.decryptAes(new String(rsa.doFinal(Base64.getDecoder().decode(form.get("key")))), data);
            if (json == null) {
                throw new GeneralSecurityException("data does not decrypt");
            }
            return gson.fromJson(json, JsonObject.class);
        } catch (GeneralSecurityException | RuntimeException e) {
            throw new RewardState.Refusal(1001, "参数错误");
        }
    }

    /**
     * The response: result is the answer AES-encrypted under a fresh key, key that key RSA-encrypted
     * with the private key, check the signature of result. A refusal has no result.
     */
    private byte[] seal(int code, String reason, Object data) throws GeneralSecurityException {
        String result = "";
        String key = "";
        String check = "";
        if (data != null) {
            StringBuilder aesKey = new StringBuilder();
            for (int i = 0; i < 16; i++) aesKey.append(KEY_CHARS.charAt(random.nextInt(KEY_CHARS.length())));
            result = AesUtil.encryptAes(aesKey.toString(), gson.toJson(data));
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.ENCRYPT_MODE, privateKey);
            key = Base64.getEncoder().encodeToString(rsa.doFinal(aesKey.toString().getBytes()));
            Signature signature = Signature.getInstance(RsaUtil.SIGN_ALGORITHM);
            signature.initSign(privateKey);
            signature.update(result.getBytes(StandardCharsets.UTF_8));
            check = Base64.getEncoder().encodeToString(signature.sign());
        }
        return gson.toJson(RewardState.map("check", check, "key", key, "result", result, "resultcode", 200,
                "error_code", code, "reason", reason)).getBytes(StandardCharsets.UTF_8);
    }

    /** Apks of the download list (generated bytes, resumable with "Range: bytes=N-") and png images. */
    private void handleFile(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(FILES.length());
        byte[] body;
        if (name.endsWith(".png")) {
            BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            Graphics graphics = image.getGraphics();
            graphics.setColor(new Color(name.hashCode() & 0xFFFFFF));
            graphics.fillRect(0, 0, 64, 64);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            body = out.toByteArray();
        } else if (RewardState.apkSize(name) > 0) {
            body = new byte[RewardState.apkSize(name)];
            new Random(name.hashCode()).nextBytes(body);
        } else {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        String range = exchange.getRequestHeaders().getFirst("Range");
        int from = range != null && range.startsWith("bytes=") ? Integer.parseInt(range.substring(6, range.indexOf('-'))) : 0;
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (from > 0) {
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (body.length - 1) + "/" + body.length);
        }
        send(exchange, from > 0 ? 206 : 200, name.endsWith(".png") ? "image/png" : "application/vnd.android.package-archive",
                Arrays.copyOfRange(body, from, body.length));
    }

    private static Map<String, String> readForm(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(bytes.toByteArray(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return form;
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}

/*
 * Splits a multipart request body into form fields and file parts, keeps uploaded files in memory
 * under numbered paths, and turns kept pictures. parts reads the body as ISO-8859-1 so file bytes
 * survive, splits it on the boundary, puts text parts without a filename into the form map and
 * returns the non-empty file parts; keep and get share one synchronized map, and rotate re-encodes
 * the turned image and stores it through keep.
 */
package stubserver;

import java.awt.geom.AffineTransform;
import java.awt.image.AffineTransformOp;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

/** Files uploaded to the stand-in (avatars, review pictures), kept as sent and served at {@code /uploads/N-name}. */
final class Uploads {
    static final String PATH = "/uploads/";

    static final class Part {
        String name, fileName, type;
        byte[] data;
    }

    private final Map<String, Part> files = new LinkedHashMap<>();

    /** The multipart parts of a request with a file name; its text parts go into form. */
    static List<Part> parts(Req r, Map<String, String> form) {
        List<Part> out = new ArrayList<>();
        String type = r.header("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0 || r.raw == null) return out;
        String boundary = "--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        // ISO-8859-1 maps each byte to one char, so the file bytes come back unchanged.
        String body = new String(r.raw, StandardCharsets.ISO_8859_1);
        for (String chunk : body.split(java.util.regex.Pattern.quote(boundary))) {
            int head = chunk.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = chunk.substring(0, head);
            String data = chunk.substring(head + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            String name = attr(headers, "name"), fileName = attr(headers, "filename");
            if (fileName == null) {
                if (name != null) form.put(name, new String(data.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                continue;
            }
            Part p = new Part();
            p.name = name;
            p.fileName = fileName;
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?i)Content-Type:\\s*(\\S+)").matcher(headers);
            p.type = m.find() ? m.group(1) : "application/octet-stream";
            p.data = data.getBytes(StandardCharsets.ISO_8859_1);
            if (p.data.length > 0) out.add(p);
        }
        return out;
    }

    private static String attr(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    /** Keeps the file and answers the URL it is served at. */
    synchronized String keep(Part p, String base) {
        String path = PATH + (files.size() + 1) + "-" + p.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(path, p);
        return base + path;
    }

    synchronized Part get(String path) {
        return files.get(path);
    }

    /** A kept picture turned by the angle (clockwise degrees), kept as a new file; angle 0 answers the same URL. */
    String rotate(String url, int angle, String base) {
        Part p = get(URI.create(url).getPath());
        if (p == null) throw new Envelope.ApiError(404, "No such upload: " + url);
        if (Math.floorMod(angle, 360) == 0) return url;
        try {
            BufferedImage in = ImageIO.read(new ByteArrayInputStream(p.data));
            if (in == null) throw new Envelope.ApiError(415, "Not a picture: " + url);
            boolean side = Math.floorMod(angle, 180) != 0;
            int w = side ? in.getHeight() : in.getWidth(), h = side ? in.getWidth() : in.getHeight();
            AffineTransform t = new AffineTransform();
            t.translate(w / 2.0, h / 2.0);
            t.rotate(Math.toRadians(angle));
            t.translate(-in.getWidth() / 2.0, -in.getHeight() / 2.0);
            BufferedImage out = new AffineTransformOp(t, AffineTransformOp.TYPE_NEAREST_NEIGHBOR)
                    .filter(in, new BufferedImage(w, h, in.getType() == 0 ? BufferedImage.TYPE_INT_RGB : in.getType()));
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ImageIO.write(out, p.type.contains("png") ? "png" : "jpg", bytes);
            Part turned = new Part();
            turned.name = p.name;
            turned.fileName = "r" + Math.floorMod(angle, 360) + "-" + p.fileName;
            turned.type = p.type;
            turned.data = bytes.toByteArray();
            return keep(turned, base);
        } catch (IOException e) {
            throw new Envelope.ApiError(415, "Not a picture: " + url);
        }
    }
}

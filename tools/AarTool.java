// Build step (run by exec-maven-plugin in generate-sources, `java tools/AarTool.java <basedir>`):
// makes the AARs that Maven copied to target/aars usable. Each AAR's classes.jar and libs/*.jar
// are unpacked into target/classes (test-only AARs into target/test-classes), each AAR's res/ is
// copied and rewritten for Debian's aapt (v1), then aapt generates R for the app and every AAR
// package, the resource APK, and Robolectric's test_config.properties.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class AarTool {
    /**
     * Resource id that restoreLStar inserts into styleable arrays, compared numerically against
     * the other ids with Long.decode to find its sorted position.
     */
    static final String LSTAR = "0x01010647";
    static Path base, target;
    /**
     * Styleable names (dots replaced by underscores, as they appear in R) whose android:lStar attr
     * rewrite removed. rewrite fills it while AAR resources are copied and restoreLStar reads it
     * after aapt, so that order must hold.
     */
    static final Set<String> lstarStyleables = new TreeSet<>();

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        Path stamp = target.resolve("aar-tool.stamp");
        Path pom = base.resolve("pom.xml");
        // Newest input time: the pom, every file under src/main/res (0 if absent), the app
        // manifest and this tool's source; the AAR files themselves are not included.
        long newest = Math.max(Files.getLastModifiedTime(pom).toMillis(), newestIn(base.resolve("src/main/res")));
        newest = Math.max(newest, Files.getLastModifiedTime(base.resolve("src/main/AndroidManifest.xml")).toMillis());
        newest = Math.max(newest, Files.getLastModifiedTime(base.resolve("tools/AarTool.java")).toMillis());
        // Skips only when the stamp exists, the appcompat R class is still in target/classes (so a
        // cleaned classes dir forces a rerun), and the stamp is strictly newer than every input.
        if (Files.exists(stamp) && Files.exists(target.resolve("classes/androidx/appcompat/R.class"))
                && Files.getLastModifiedTime(stamp).toMillis() > newest) {
            System.out.println("AarTool: up to date");
            return;
        }
        Set<String> mainAars = listAars(target.resolve("aars/main"));
        // The loop walks the names found in aars/test; a name also present in aars/main is read
        // from there and treated as main.
        Set<String> allAars = listAars(target.resolve("aars/test"));
        Path resRoot = target.resolve("aar-res");
        // Clears earlier copies so resources from removed AARs or newly skipped folders do not
        // linger.
        deleteTree(resRoot);
        List<String> resDirs = new ArrayList<>();
        Set<String> packages = new TreeSet<>();
        for (String name : allAars) {
            boolean main = mainAars.contains(name);
            Path aar = target.resolve(main ? "aars/main" : "aars/test").resolve(name);
            Path out = target.resolve(main ? "classes" : "test-classes");
            Files.createDirectories(out);
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                String pkg = null;
                // One directory per AAR, named after its file without .aar, so same-named resource
                // files from different AARs stay apart.
                Path res = resRoot.resolve(name.replace(".aar", ""));
                boolean hasRes = false;
                for (Enumeration<? extends ZipEntry> en = zip.entries(); en.hasMoreElements(); ) {
                    ZipEntry e = en.nextElement();
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    // All jars are unpacked into the same output tree; a later jar overwrites
                    // classes at the same path, and AARs are visited in sorted name order.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unjar(zip.getInputStream(e), out);
                    } else if (n.equals("AndroidManifest.xml")) {
                        String m = new String(zip.getInputStream(e).readAllBytes(), "UTF-8");
                        // The first package="..." in the manifest text wins; without a match pkg
                        // stays null and the AAR gets neither an R class nor its res passed to
                        // aapt.
                        Matcher mm = Pattern.compile("package=\"([^\"]+)\"").matcher(m);
                        if (mm.find()) pkg = mm.group(1);
                    } else if (main && n.startsWith("res/")) {
                        String folder = n.split("/")[1];
                        if (skipFolder(folder)) continue;
                        byte[] data = zip.getInputStream(e).readAllBytes();
                        // Only XML is rewritten; other resources such as images are copied byte
                        // for byte.
                        if (n.endsWith(".xml")) data = rewrite(folder, new String(data, "UTF-8")).getBytes("UTF-8");
                        Path p = res.resolve(n.substring(4));
                        Files.createDirectories(p.getParent());
                        Files.write(p, data);
                        hasRes = true;
                    }
                }
                // Decided after the loop because the manifest entry may come after the res entries
                // in the zip.
                if (main && pkg != null) {
                    packages.add(pkg);
                    if (hasRes) resDirs.add(res.toString());
                }
            }
        }
        // Runs after every AAR is copied, since a macro defined in one AAR can be used in another.
        inlineMacros(resRoot);
        Path gen = target.resolve("generated-sources/r");
        deleteTree(gen);
        Files.createDirectories(gen);
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path apk = target.resolve("resources.apk");
        // For aapt v1, earlier -S directories take precedence, so the app's res overrides AAR
        // resources; --auto-add-overlay lets the later AAR directories add resources the app
        // lacks.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-I",
                "/usr/share/android-framework-res/framework-res.apk", "-S", base.resolve("src/main/res").toString()));
        for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // aapt writes an extra R class for each colon-separated package, giving every AAR its own
        // R with the same ids.
        cmd.add("--extra-packages"); cmd.add(String.join(":", packages));
        cmd.add("-J"); cmd.add(gen.toString());
        cmd.add("-F"); cmd.add(apk.toString());
        // inheritIO sends aapt's output and errors straight to the build log.
        Process pr = new ProcessBuilder(cmd).inheritIO().start();
        if (pr.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // Must follow aapt because it edits the R.java files aapt just generated.
        restoreLStar(gen);
        Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        // Robolectric reads this properties file from the test classpath to find the manifest,
        // resource APK and package.
        Files.writeString(cfg, "android_merged_manifest=" + manifest + "\nandroid_resource_apk=" + apk
                + "\nandroid_custom_package=com.solvevia.corp\n");
        Files.writeString(stamp, "ok");
    }

    /**
     * Latest modification time of the directory and everything beneath it, or 0 when the directory
     * does not exist.
     */
    static long newestIn(Path dir) throws IOException {
        if (!Files.exists(dir)) return 0;
        try (var s = Files.walk(dir)) {
            return s.mapToLong(p -> p.toFile().lastModified()).max().orElse(0);
        }
    }

    /**
     * Bare file names, sorted; a missing directory yields an empty set.
     */
    static Set<String> listAars(Path dir) throws IOException {
        Set<String> out = new TreeSet<>();
        if (Files.isDirectory(dir))
            try (var s = Files.list(dir)) { s.forEach(p -> out.add(p.getFileName().toString())); }
        return out;
    }

    static boolean skipFolder(String folder) {
        // Checks the first -vN in the name: values-v30 and values-v31 are skipped, values-v21 and
        // layout are kept.
        Matcher m = Pattern.compile("-v(\\d+)").matcher(folder);
        return m.find() && Integer.parseInt(m.group(1)) >= 30;
    }

    static void unjar(InputStream in, Path out) throws IOException {
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            // Each jar's META-INF entries are skipped so manifests and signature files are not
            // merged into the shared output.
            if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
            Path p = out.resolve(e.getName());
            Files.createDirectories(p.getParent());
            Files.write(p, z.readAllBytes());
        }
    }

    // aapt v1 rejects aapt2-only syntax that current AARs use.
    static String rewrite(String folder, String xml) {
        if (folder.startsWith("values")) {
            // E.g. <id name="x"/> becomes <item type="id" name="x"/>; the next line handles the
            // empty open/close form.
            xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*></id>", "<item type=\"id\" name=\"$1\"/>");
            // A percentage such as 50% is kept as a fraction item instead of a dimen.
            xml = xml.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>",
                    "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            // format= on android: attrs inside declare-styleable
            xml = xml.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
            // Same removal when format comes before the name.
            xml = xml.replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1");
            // The tempered dot stops each match at its own closing tag, so one match never spans
            // two styleables; DOTALL lets bodies cross lines.
            Matcher m = Pattern.compile("<declare-styleable name=\"([^\"]+)\">((?:(?!</declare-styleable>).)*)</declare-styleable>",
                    Pattern.DOTALL).matcher(xml);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                String body = m.group(2);
                if (body.contains("name=\"android:lStar\"")) {
                    lstarStyleables.add(m.group(1).replace('.', '_'));
                    body = body.replaceAll("<attr name=\"android:lStar\"\\s*/>", "");
                }
                // quoteReplacement keeps any $ or backslash in the body literal.
                m.appendReplacement(sb, Matcher.quoteReplacement("<declare-styleable name=\"" + m.group(1) + "\">" + body + "</declare-styleable>"));
            }
            m.appendTail(sb);
            xml = sb.toString();
        } else {
            // Non-values files: each @id/ reference becomes @+id/, so aapt creates the id if no
            // values file declares it.
            xml = xml.replace("\"@id/", "\"@+id/");
            // Removes lStar attributes, for example from color state list items.
            xml = xml.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
        }
        return xml;
    }

    // material's <macro name="m">value</macro>: replace each @macro/m reference with its value.
    static void inlineMacros(Path root) throws IOException {
        if (!Files.exists(root)) return;
        Map<String, String> macros = new HashMap<>();
        List<Path> files = new ArrayList<>();
        try (var s = Files.walk(root)) { s.filter(p -> p.toString().endsWith(".xml")).forEach(files::add); }
        // A macro value cannot contain '<'; later definitions of the same name replace earlier
        // ones.
        Pattern def = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path f : files) {
            Matcher m = def.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : files) {
            String x = Files.readString(f);
            // Definitions are removed from the output since aapt v1 does not accept macro
            // elements.
            String y = def.matcher(x).replaceAll("");
            // Up to three passes resolve macros whose values use other macros; replacing only
            // before < or " keeps @macro/ab intact when a macro named a exists.
            for (int i = 0; i < 3 && y.contains("@macro/"); i++)
                for (Map.Entry<String, String> e : macros.entrySet())
                    y = y.replace("@macro/" + e.getKey() + "<", e.getValue() + "<").replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"");
            // Files without changes are left untouched.
            if (!x.equals(y)) Files.writeString(f, y);
        }
    }

    // Put android:lStar (missing from framework-res 29) back into the styleable arrays it was dropped from.
    static void restoreLStar(Path gen) throws IOException {
        List<Path> rs = new ArrayList<>();
        // One R.java for the app package and one for each extra package.
        try (var s = Files.walk(gen)) { s.filter(p -> p.getFileName().toString().equals("R.java")).forEach(rs::add); }
        for (Path r : rs) {
            String src = Files.readString(r);
            for (String st : lstarStyleables) {
                Matcher m = Pattern.compile("public static final int\\[\\] " + Pattern.quote(st) + "\\s*=\\s*\\{([^}]*)\\};").matcher(src);
                if (!m.find()) continue;
                List<String> ids = new ArrayList<>();
                for (String t : m.group(1).split(",")) if (!t.trim().isEmpty()) ids.add(t.trim());
                int idx = 0;
                while (idx < ids.size() && Long.decode(ids.get(idx)) < Long.decode(LSTAR)) idx++;
                ids.add(idx, LSTAR);
                String arr = "public static final int[] " + st + "={\n            " + String.join(", ", ids) + "\n        };";
                src = src.substring(0, m.start()) + arr + src.substring(m.end());
                // Matches index constants whether aapt wrote them final or not, and keeps that
                // modifier.
                Matcher f = Pattern.compile("public static (final )?int " + Pattern.quote(st) + "_(\\w+)\\s*=\\s*(\\d+);").matcher(src);
                StringBuilder sb = new StringBuilder();
                while (f.find()) {
                    int v = Integer.parseInt(f.group(3));
                    // Indexes at or after the insertion point shift by one: with color=0, alpha=1
                    // and idx=1, alpha becomes 2 and the new lStar constant gets 1.
                    if (v >= idx) v++;
                    f.appendReplacement(sb, Matcher.quoteReplacement("public static " + (f.group(1) == null ? "" : f.group(1)) + "int " + st + "_" + f.group(2) + " = " + v + ";"));
                }
                f.appendTail(sb);
                src = sb.toString();
                // The new lStar index constant goes right after the rebuilt array.
                int at = src.indexOf(arr) + arr.length();
                src = src.substring(0, at) + "\n        public static final int " + st + "_android_lStar = " + idx + ";" + src.substring(at);
            }
            Files.writeString(r, src);
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (var s = Files.walk(p)) {
            // Reverse path order deletes children before their parent directories.
            s.sorted(Comparator.reverseOrder()).forEach(x -> x.toFile().delete());
        }
    }
}

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Links the app's resources (src/main/res, src/main/AndroidManifest.xml) with the resources of
 * every library AAR into one resource APK, using Debian's aapt (v1) against the framework-res.apk
 * of the android-framework-res package.
 *
 * <p>Run from the checkout's root: {@code java app/Resources.java AAR_RES OUT}. AAR_RES holds one
 * folder per AAR with its res/, AndroidManifest.xml and R.txt (written by libs/Extract.java). OUT
 * receives:
 * <ul>
 *   <li>res/NAME: each library's res/, rewritten where aapt v1 rejects what aapt2 accepts;</li>
 *   <li>resources.ap_ and R.txt: the linked resources and their ids;</li>
 *   <li>generated-sources/r: the R classes of the library packages (each with the fields of its
 *   own R.txt) and of the app packages whose R the code reads but the sources don't hold (all
 *   fields). Ids are not final, so a class compiled against one link never keeps a stale id;</li>
 *   <li>test-resources/com/android/tools/test_config.properties: where Robolectric finds the
 *   manifest, the resource APK and the package.</li>
 * </ul>
 * The R.java files under src/main/java stay the app's R classes: the link must give each of their
 * fields the id it holds (res/values/public.xml pins them), which is checked here.
 */
public class Resources {
    static final Path MANIFEST = Paths.get("src/main/AndroidManifest.xml");
    static final Path APP_RES = Paths.get("src/main/res");
    static final Path SOURCES = Paths.get("src/main/java");
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /** The highest API level of the framework that aapt links against; folders above it are left out. */
    static final int FRAMEWORK_API = 29;

    /** Framework resources that the framework-res.apk holds, as "type/name". */
    static final Set<String> framework = new HashSet<>();
    static final Map<String, String> macros = new HashMap<>();

    public static void main(String[] args) throws Exception {
        Path aarRes = Paths.get(args[0]), out = Paths.get(args[1]);
        Path work = out.resolve("res"), gen = out.resolve("generated-sources/r");
        Path apk = out.resolve("resources.ap_"), testConfig = out.resolve("test-resources/com/android/tools/test_config.properties");
        readFramework();

        List<Path> libs;
        try (Stream<Path> s = Files.list(aarRes)) {
            libs = s.filter(p -> Files.isRegularFile(p.resolve("AndroidManifest.xml"))).sorted().collect(Collectors.toList());
        }
        for (Path lib : libs) readMacros(lib.resolve("res"));

        deleteTree(work);
        List<Path> libRes = new ArrayList<>();
        Map<String, List<Path>> packages = new TreeMap<>();
        for (Path lib : libs) {
            String pkg = manifestPackage(lib.resolve("AndroidManifest.xml"));
            packages.computeIfAbsent(pkg, k -> new ArrayList<>()).add(lib);
            if (!Files.isDirectory(lib.resolve("res"))) continue;
            Path to = work.resolve(lib.getFileName().toString());
            if (copyRes(lib.resolve("res"), to)) libRes.add(to);
        }

        // Link. The R classes are written below from the linked symbols (R.txt), not taken from aapt.
        Files.createDirectories(out);
        Path symbols = Files.createTempDirectory(out, "symbols");
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
                "-M", MANIFEST.toString(), "-S", APP_RES.toString()));
        for (Path r : libRes) { cmd.add("-S"); cmd.add(r.toString()); }
        cmd.addAll(List.of("-I", FRAMEWORK, "-F", apk.toString(), "-m", "-J", symbols.toString(), "--output-text-symbols", symbols.toString()));
        Files.deleteIfExists(apk);
        run(cmd);
        Path rTxt = out.resolve("R.txt");
        try (Stream<Path> s = Files.list(symbols)) {
            Path written = s.filter(p -> p.toString().endsWith(".txt")).findFirst().orElseThrow(() -> new IllegalStateException("aapt wrote no R.txt"));
            Files.move(written, rTxt, StandardCopyOption.REPLACE_EXISTING);
        }
        deleteTree(symbols);

        Symbols linked = Symbols.read(rTxt);
        Map<String, Integer> appR = appRClasses();
        checkAppR(linked, appR);

        // R classes.
        deleteTree(gen);
        String appPackage = manifestPackage(MANIFEST);
        for (Map.Entry<String, List<Path>> e : packages.entrySet()) {
            Symbols own = new Symbols();
            for (Path lib : e.getValue()) {
                Path txt = lib.resolve("R.txt");
                if (Files.isRegularFile(txt)) own.addAll(Symbols.read(txt));
            }
            if (own.isEmpty()) continue;
            writeR(gen, e.getKey(), linked.relink(own, e.getKey()));
        }
        Set<String> appPackages = new TreeSet<>(readRPackages());
        appPackages.add(appPackage);
        for (String pkg : appPackages) {
            if (appR.containsKey(pkg) || packages.containsKey(pkg)) continue;
            writeR(gen, pkg, linked);
        }

        if (!missing.isEmpty()) System.out.println("Not linked (only in folders left out), R fields set to 0: " + missing);
        Files.createDirectories(testConfig.getParent());
        Files.writeString(testConfig,
                "android_merged_manifest=" + MANIFEST.toAbsolutePath().normalize() + "\n"
                        + "android_resource_apk=" + apk.toAbsolutePath().normalize() + "\n"
                        + "android_custom_package=" + appPackage + "\n");
    }

    // ---- the library resources -------------------------------------------------------------------

    static void readFramework() throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:(\\w+)/(\\S+):");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = spec.matcher(line);
                if (m.find()) framework.add(m.group(1) + "/" + m.group(2));
            }
        }
        if (p.waitFor() != 0 || framework.isEmpty()) throw new IllegalStateException("aapt can't read " + FRAMEWORK);
    }

    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);

    static void readMacros(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : (Iterable<Path>) s.filter(p -> p.getParent().getFileName().toString().startsWith("values"))::iterator) {
                Matcher m = MACRO.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
    }

    /** Copies one library's res/ with the rewrites aapt v1 needs. Returns whether anything was copied. */
    static boolean copyRes(Path from, Path to) throws IOException {
        boolean any = false;
        try (DirectoryStream<Path> dirs = Files.newDirectoryStream(from)) {
            for (Path dir : dirs) {
                if (!Files.isDirectory(dir)) continue;
                String folder = dir.getFileName().toString();
                Matcher v = Pattern.compile("-v(\\d+)(?:-|$)").matcher(folder);
                if (v.find() && Integer.parseInt(v.group(1)) > FRAMEWORK_API) continue;
                String type = folder.split("-")[0];
                try (DirectoryStream<Path> files = Files.newDirectoryStream(dir)) {
                    for (Path f : files) {
                        Path target = to.resolve(folder).resolve(f.getFileName().toString());
                        Files.createDirectories(target.getParent());
                        if (f.toString().endsWith(".xml")) {
                            String text = Files.readString(f, StandardCharsets.UTF_8);
                            Files.writeString(target, rewrite(type, text), StandardCharsets.UTF_8);
                        } else {
                            Files.copy(f, target, StandardCopyOption.REPLACE_EXISTING);
                        }
                        any = true;
                    }
                }
            }
        }
        return any;
    }

    static final Pattern MACRO_REF = Pattern.compile("@macro/([\\w.]+)");
    static final Pattern ANDROID_ATTR_IN_STYLEABLE = Pattern.compile("\\s*<attr\\s+name=\"android:(\\w+)\"[^>]*?(/>|>\\s*</attr>)");
    static final Pattern ANDROID_ITEM = Pattern.compile("\\s*<item\\s+name=\"android:(\\w+)\"[^>]*>[^<]*</item>");
    static final Pattern ANDROID_XML_ATTR = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"");
    static final Pattern ANDROID_REF = Pattern.compile("@android:(\\w+)/([\\w.]+)");
    static final Pattern FRACTION = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[\\d.]+%p?)\\s*</dimen>");
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    static final Pattern ATTR_TAG = Pattern.compile("<attr\\b[^>]*>");

    static String rewrite(String type, String text) {
        // A macro's body in place of each reference; the macro definitions go.
        for (int i = 0; i < 5 && text.contains("@macro/"); i++) {
            text = MACRO_REF.matcher(text).replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
        }
        if (type.equals("values")) {
            text = MACRO.matcher(text).replaceAll("");
            text = ID_TAG.matcher(text).replaceAll("<item type=\"id\" name=\"$1\"/>");
            text = FRACTION.matcher(text).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            text = ATTR_TAG.matcher(text).replaceAll(m -> Matcher.quoteReplacement(
                    m.group().contains("name=\"android:") ? m.group().replaceAll("\\s+format=\"[^\"]*\"", "") : m.group()));
            // Framework attributes newer than the framework aapt links against (android:lStar in
            // core's ColorStateListItem, ...): left out of styleables and styles.
            text = ANDROID_ATTR_IN_STYLEABLE.matcher(text).replaceAll(m -> framework.contains("attr/" + m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
            text = ANDROID_ITEM.matcher(text).replaceAll(m -> framework.contains("attr/" + m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
        } else {
            text = ANDROID_XML_ATTR.matcher(text).replaceAll(m -> framework.contains("attr/" + m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
            if (type.equals("layout")) text = text.replace("\"@id/", "\"@+id/");
        }
        return text;
    }

    // ---- symbols -----------------------------------------------------------------------------------

    /** The symbols of an R.txt: "type name" to its id, and each styleable with its attributes. */
    static final class Symbols {
        final Map<String, Map<String, Integer>> ids = new TreeMap<>();
        final Map<String, int[]> styleables = new TreeMap<>();
        final Map<String, Map<String, Integer>> children = new TreeMap<>();

        static Symbols read(Path txt) throws IOException {
            Symbols s = new Symbols();
            for (String line : Files.readAllLines(txt)) {
                String[] p = line.trim().split("\\s+", 4);
                if (p.length < 4) continue;
                if (p[0].equals("int[]")) {
                    String body = p[3].replaceAll("[{}\\s]", "");
                    int[] values = body.isEmpty() ? new int[0]
                            : Arrays.stream(body.split(",")).mapToInt(x -> Integer.parseUnsignedInt(x.replace("0x", ""), 16)).toArray();
                    s.styleables.put(p[2], values);
                } else if (p[1].equals("styleable")) {
                    s.pendingChildren.put(p[2], Integer.parseInt(p[3]));
                } else {
                    s.ids.computeIfAbsent(p[1], k -> new TreeMap<>()).put(p[2], Integer.parseUnsignedInt(p[3].replace("0x", ""), 16));
                }
            }
            // A child "Styleable_attr" belongs to the longest styleable name it starts with.
            for (Map.Entry<String, Integer> c : s.pendingChildren.entrySet()) {
                String owner = null;
                for (String name : s.styleables.keySet()) {
                    if (c.getKey().startsWith(name + "_") && (owner == null || name.length() > owner.length())) owner = name;
                }
                if (owner == null) continue;
                s.children.computeIfAbsent(owner, k -> new TreeMap<>()).put(c.getKey().substring(owner.length() + 1), c.getValue());
            }
            s.pendingChildren.clear();
            return s;
        }

        final Map<String, Integer> pendingChildren = new TreeMap<>();

        boolean isEmpty() {
            return ids.isEmpty() && styleables.isEmpty();
        }

        void addAll(Symbols o) {
            o.ids.forEach((t, m) -> ids.computeIfAbsent(t, k -> new TreeMap<>()).putAll(m));
            styleables.putAll(o.styleables);
            children.putAll(o.children);
        }

        Integer id(String type, String name) {
            Map<String, Integer> m = ids.get(type);
            return m == null ? null : m.get(name);
        }

        /**
         * The symbols that a library's own R.txt names, with the ids of this link. A styleable is
         * rebuilt from its attributes: framework attributes keep their ids (also those that the
         * link left out), the others take their linked ids, and the indexes follow the sorted ids.
         * A symbol that the link doesn't hold (it lives only in a folder left out) gets id 0.
         */
        Symbols relink(Symbols own, String pkg) {
            Symbols r = new Symbols();
            own.ids.forEach((type, names) -> {
                Map<String, Integer> to = r.ids.computeIfAbsent(type, k -> new TreeMap<>());
                names.keySet().forEach(n -> {
                    Integer id = id(type, n);
                    if (id == null) missing.add(pkg + ":" + type + "/" + n);
                    to.put(n, id == null ? 0 : id);
                });
            });
            own.styleables.forEach((name, values) -> {
                Map<String, Integer> kids = own.children.getOrDefault(name, Map.of());
                List<Map.Entry<String, Integer>> attrs = new ArrayList<>();
                for (Map.Entry<String, Integer> k : kids.entrySet()) {
                    int old = k.getValue() < values.length ? values[k.getValue()] : 0;
                    Integer id = (old >>> 24) == 0x01 ? Integer.valueOf(old) : id("attr", k.getKey());
                    if (id == null) { missing.add(pkg + ":attr/" + k.getKey() + " (styleable " + name + ")"); id = 0; }
                    attrs.add(Map.entry(k.getKey(), id));
                }
                attrs.sort((a, b) -> Integer.compareUnsigned(a.getValue(), b.getValue()));
                int[] array = new int[attrs.size()];
                Map<String, Integer> index = new TreeMap<>();
                for (int i = 0; i < attrs.size(); i++) {
                    array[i] = attrs.get(i).getValue();
                    index.put(attrs.get(i).getKey(), i);
                }
                r.styleables.put(name, array);
                r.children.put(name, index);
            });
            return r;
        }
    }

    static final Set<String> missing = new TreeSet<>();

    static void writeR(Path gen, String pkg, Symbols s) throws IOException {
        StringBuilder b = new StringBuilder();
        b.append("/* Written by app/Resources.java from the linked resources. */\n");
        b.append("package ").append(pkg).append(";\n\npublic final class R {\n    private R() {\n    }\n");
        Set<String> types = new TreeSet<>(s.ids.keySet());
        if (!s.styleables.isEmpty()) types.add("styleable");
        for (String type : types) {
            b.append("\n    public static final class ").append(type).append(" {\n        private ").append(type).append("() {\n        }\n\n");
            if (type.equals("styleable")) {
                for (Map.Entry<String, int[]> st : s.styleables.entrySet()) {
                    b.append("        public static int[] ").append(st.getKey()).append(" = {");
                    int[] v = st.getValue();
                    for (int i = 0; i < v.length; i++) b.append(i == 0 ? " " : ", ").append(String.format("0x%08x", v[i]));
                    b.append(" };\n");
                    for (Map.Entry<String, Integer> c : s.children.getOrDefault(st.getKey(), Map.of()).entrySet()) {
                        b.append("        public static int ").append(st.getKey()).append('_').append(c.getKey()).append(" = ").append(c.getValue()).append(";\n");
                    }
                }
            } else {
                for (Map.Entry<String, Integer> e : s.ids.getOrDefault(type, Map.of()).entrySet()) {
                    b.append("        public static int ").append(e.getKey()).append(" = ").append(String.format("0x%08x", e.getValue())).append(";\n");
                }
            }
            b.append("    }\n");
        }
        b.append("}\n");
        Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, b.toString());
    }

    // ---- the app's own R classes -------------------------------------------------------------------

    static final Pattern PACKAGE = Pattern.compile("^\\s*package\\s+([\\w.]+)", Pattern.MULTILINE);
    static final Pattern INNER = Pattern.compile("class\\s+(\\w+)\\s*\\{");
    static final Pattern FIELD = Pattern.compile("public\\s+static\\s+(?:final\\s+)?int\\s+(\\w+)\\s*=\\s*(-?\\d+|0x[0-9a-fA-F]+)\\s*;");

    /** The R.java files of the sources: "package" to 1, and their fields as "package|class|name" to id. */
    static final Map<String, Integer> appFields = new TreeMap<>();

    static Map<String, Integer> appRClasses() throws IOException {
        Map<String, Integer> pkgs = new TreeMap<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(SOURCES)) {
            files = s.filter(p -> p.getFileName().toString().equals("R.java")).collect(Collectors.toList());
        }
        for (Path f : files) {
            String text = Files.readString(f);
            Matcher pm = PACKAGE.matcher(text);
            if (!pm.find()) continue;
            String pkg = pm.group(1);
            pkgs.put(pkg, 1);
            Matcher inner = INNER.matcher(text);
            List<int[]> spans = new ArrayList<>();
            List<String> names = new ArrayList<>();
            while (inner.find()) {
                if (inner.group(1).equals("R")) continue;
                names.add(inner.group(1));
                spans.add(new int[] {inner.end()});
            }
            for (int i = 0; i < names.size(); i++) {
                int end = i + 1 < names.size() ? text.lastIndexOf("class", spans.get(i + 1)[0]) : text.length();
                Matcher fm = FIELD.matcher(text.substring(spans.get(i)[0], end));
                while (fm.find()) appFields.put(pkg + "|" + names.get(i) + "|" + fm.group(1), (int) Long.decode(fm.group(2)).longValue());
            }
        }
        return pkgs;
    }

    /**
     * Every field of the sources' R classes must name a linked resource with the same id; a class
     * named unlike a resource type (an "Id" or "IdResources") is matched by the id's type.
     */
    static void checkAppR(Symbols linked, Map<String, Integer> appR) {
        Map<Integer, String> typeOfByte = new HashMap<>();
        linked.ids.forEach((t, m) -> m.values().forEach(v -> typeOfByte.put((v >>> 16) & 0xff, t)));
        List<String> wrong = new ArrayList<>();
        for (Map.Entry<String, Integer> f : appFields.entrySet()) {
            String[] p = f.getKey().split("\\|");
            if (p[1].equals("styleable")) continue;
            int value = f.getValue();
            String type = linked.ids.containsKey(p[1]) ? p[1] : typeOfByte.get((value >>> 16) & 0xff);
            Integer id = type == null ? null : linked.id(type, p[2]);
            if (id == null || id != value) {
                wrong.add(p[0] + ".R." + p[1] + "." + p[2] + " = 0x" + Integer.toHexString(value) + ", linked: "
                        + (id == null ? "none" : (type + " 0x" + Integer.toHexString(id))));
            }
        }
        if (!wrong.isEmpty()) {
            wrong.forEach(w -> System.err.println("R id differs: " + w));
            throw new IllegalStateException(wrong.size() + " ids of the sources' R classes differ from the link; see res/values/public.xml");
        }
    }

    static final Pattern R_IMPORT = Pattern.compile("^\\s*import\\s+([\\w.]+)\\.R(?:\\s+as\\s+\\w+)?\\s*;?\\s*$", Pattern.MULTILINE);
    static final Pattern R_QUALIFIED = Pattern.compile("(?<![\\w.])((?:[a-z_]\\w*\\.)+)R\\.[a-z]\\w*\\.\\w");

    /** The packages whose R class the sources import or name. */
    static Set<String> readRPackages() throws IOException {
        Set<String> pkgs = new TreeSet<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(SOURCES)) {
            files = s.filter(p -> p.toString().endsWith(".kt") || p.toString().endsWith(".java")).collect(Collectors.toList());
        }
        for (Path f : files) {
            String text = Files.readString(f, StandardCharsets.UTF_8);
            if (!text.contains("R.")) continue;
            Matcher m = R_IMPORT.matcher(text);
            while (m.find()) pkgs.add(m.group(1));
            m = R_QUALIFIED.matcher(text);
            while (m.find()) pkgs.add(m.group(1).substring(0, m.group(1).length() - 1));
        }
        pkgs.remove("android");
        return pkgs;
    }

    // ---- helpers -------------------------------------------------------------------------------------

    static String manifestPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!m.find()) throw new IllegalStateException("no package in " + manifest);
        return m.group(1);
    }

    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        int rc = p.waitFor();
        if (rc != 0) throw new IllegalStateException("aapt failed (" + rc + ")");
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
        }
    }
}

/*
 * Runs as a single pass in main. It reads the framework's resource names and every library's
 * macros, then copies and rewrites each library's res/ and the app's res/ under OUT/res. One aapt
 * call links them all, and the resulting APK and R.txt are then patched back to the ids and type
 * names that public.xml expects. The linked R.txt is parsed into Symbols, checked against the
 * sources' R.java fields, and reshaped per package by relink or appOwn before writeR prints each R
 * class. Static collections carry state between steps: framework and macros must be filled before
 * rewrite, appFields and sourceRefs before checkAppR and appOwn read them, and relink adds to
 * missing, which main reports at the end.
 */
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
    /**
     * Resolved against the working directory, which is why the run must start at the checkout's
     * root; aapt gets it with -M, and its absolute form goes into the test config.
     */
    static final Path MANIFEST = Paths.get("src/main/AndroidManifest.xml");
    /**
     * Never written to: copyTree copies it to OUT/res/app, and the public.xml and navigation
     * rewrites work only on that copy.
     */
    static final Path APP_RES = Paths.get("src/main/res");
    /** The sources, and those that wait to come into the build (their R references count too). */
    static final List<Path> SOURCES = List.of(Paths.get("src/main/java"), Paths.get("src/pending/java"));
    /**
     * Used by both readFramework and aapt's -I, so the attr names that rewrite keeps and the
     * framework ids of the link come from the same file.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /** The highest API level of the framework that aapt links against; folders above it are left out. */
    static final int FRAMEWORK_API = 29;

    /** Framework resources that the framework-res.apk holds, as "type/name". */
    static final Set<String> framework = new HashSet<>();
    /**
     * Macro name to its trimmed body, gathered from all libraries before any res/ is copied; a
     * name defined twice keeps the body read last, so the library later in sorted order wins.
     */
    static final Map<String, String> macros = new HashMap<>();

    public static void main(String[] args) throws Exception {
        // args[0] is the folder of extracted AARs and args[1] the output root; a run with fewer
        // arguments ends in ArrayIndexOutOfBoundsException.
        Path aarRes = Paths.get(args[0]), out = Paths.get(args[1]);
        Path work = out.resolve("res"), gen = out.resolve("generated-sources/r");
        Path apk = out.resolve("resources.ap_"), testConfig = out.resolve("test-resources/com/android/tools/test_config.properties");
        // Must come before copyRes, because rewrite drops every android: attribute this set lacks;
        // readFramework throws rather than leave the set empty.
        readFramework();

        List<Path> libs;
        try (Stream<Path> s = Files.list(aarRes)) {
            // Only folders holding an AndroidManifest.xml count as libraries; sorting makes macro
            // precedence, the -S order and the generated output the same on every run.
            libs = s.filter(p -> Files.isRegularFile(p.resolve("AndroidManifest.xml"))).sorted().collect(Collectors.toList());
        }
        // All macros are read up front because one library's resources may reference a macro that
        // another library defines.
        for (Path lib : libs) readMacros(lib.resolve("res"));

        // copyRes only adds files, so clearing first keeps a library removed since the last run
        // from leaving its folder behind.
        deleteTree(work);
        List<Path> libRes = new ArrayList<>();
        // Package name to every AAR that declares it; AARs sharing a package merge into one R
        // class, and the TreeMap writes the classes in name order.
        Map<String, List<Path>> packages = new TreeMap<>();
        for (Path lib : libs) {
            String pkg = manifestPackage(lib.resolve("AndroidManifest.xml"));
            packages.computeIfAbsent(pkg, k -> new ArrayList<>()).add(lib);
            // A library without res/ keeps its package entry, so its R.txt can still yield an R
            // class, but it adds no -S folder.
            if (!Files.isDirectory(lib.resolve("res"))) continue;
            Path to = work.resolve(lib.getFileName().toString());
            // copyRes returns false when nothing was copied (for example a res/ holding only -v30
            // folders), and such a folder is not passed to aapt.
            if (copyRes(lib.resolve("res"), to)) libRes.add(to);
        }

        // The app's res/, with public.xml made fit for aapt v1 (see attrType).
        Path appRes = work.resolve("app");
        // copyTree clears the earlier copy first, so the public.xml and navigation rewrites below
        // never run over their own earlier output.
        copyTree(APP_RES, appRes);
        // 1 means no swap is needed; otherwise this is the type id that public.xml gives attr, and
        // the copy's public.xml already has that type swapped with type 1.
        int attrType = attrType(appRes.resolve("values/public.xml"));
        // True when res/navigation was renamed in the copy, which makes the TypeSwap below rename
        // the type back.
        boolean navigation = navigationAsTransition(appRes);

        // Link. The R classes are written below from the linked symbols (R.txt), not taken from aapt.
        Files.createDirectories(out);
        // aapt writes R.java files here (under package folders, because of -m) along with R.txt;
        // only R.txt is kept.
        Path symbols = out.resolve("symbols");
        deleteTree(symbols);
        Files.createDirectories(symbols);
        // The app's res/ is the first -S folder and the libraries follow; --auto-add-overlay lets
        // the later folders add resources the first one lacks.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
                "-M", MANIFEST.toString(), "-S", appRes.toString()));
        for (Path r : libRes) { cmd.add("-S"); cmd.add(r.toString()); }
        // -I resolves @android: references to the framework APK's ids; -F names the APK that
        // TypeSwap later patches.
        cmd.addAll(List.of("-I", FRAMEWORK, "-F", apk.toString(), "-m", "-J", symbols.toString(), "--output-text-symbols", symbols.toString()));
        // Removed first, so a failing link cannot leave an older APK behind under the expected
        // name.
        Files.deleteIfExists(apk);
        run(cmd);
        Path rTxt = out.resolve("R.txt");
        try (Stream<Path> s = Files.list(symbols)) {
            // Only the top level of the symbols folder is listed, so the R.java files that -m put
            // in subfolders are never picked; finding no .txt stops the run.
            Path written = s.filter(p -> p.toString().endsWith(".txt")).findFirst().orElseThrow(() -> new IllegalStateException("aapt wrote no R.txt"));
            Files.move(written, rTxt, StandardCopyOption.REPLACE_EXISTING);
        }
        // The generated R.java files are dropped along with the folder, since writeR produces the
        // R classes.
        deleteTree(symbols);
        // With attr already at type 1 and no navigation folder, the APK and R.txt already match
        // public.xml and stay as written.
        if (attrType != 1 || navigation) {
            // a = 1 and b = T undo the attr swap, while a = 0 disables swapping and only renames.
            // For example, attrType 4 with navigation gives TypeSwap(1, 4, "transition",
            // "navigation"), which maps 0x7f01xxxx and 0x7f04xxxx onto each other.
            TypeSwap swap = new TypeSwap(attrType != 1 ? 1 : 0, attrType, navigation ? NAVIGATION_STANDIN : null, "navigation");
            // The APK and R.txt get the same mapping, so R.txt's ids keep matching the resource
            // table that the tests load.
            swap.apk(apk);
            swap.rTxt(rTxt);
        }

        // Read after the swap back, so these are the ids that public.xml pins and the APK holds.
        Symbols linked = Symbols.read(rTxt);
        // Also fills appFields, which checkAppR reads on the next line.
        Map<String, Integer> appR = appRClasses();
        // Throws before any R class is written when a source R field disagrees with the link.
        checkAppR(linked, appR);

        // R classes.
        deleteTree(gen);
        String appPackage = manifestPackage(MANIFEST);
        // One R class per library package; an AAR without R.txt adds no symbols, and a package
        // left with none at all gets no class.
        for (Map.Entry<String, List<Path>> e : packages.entrySet()) {
            Symbols own = new Symbols();
            for (Path lib : e.getValue()) {
                Path txt = lib.resolve("R.txt");
                if (Files.isRegularFile(txt)) own.addAll(Symbols.read(txt));
            }
            if (own.isEmpty()) continue;
            // relink keeps only the names the package's own R.txt files list, with the ids of this
            // link.
            writeR(gen, e.getKey(), linked.relink(own, e.getKey()));
        }
        // The app packages whose R the sources read and don't hold: the app's own resources, and
        // the libraries' resources that the sources name as R.type.name.
        Set<String> appPackages = new TreeSet<>(readRPackages());
        // readRPackages above also filled sourceRefs, which appOwn needs; the manifest's package
        // is added even if no source names it.
        appPackages.add(appPackage);
        Symbols appSymbols = null;
        for (String pkg : appPackages) {
            // A package that has its own R.java among the sources, or that was already written as
            // a library package, is skipped.
            if (appR.containsKey(pkg) || packages.containsKey(pkg)) continue;
            // Built lazily on the first package that needs it, and the same symbols go into every
            // such package's class.
            if (appSymbols == null) appSymbols = linked.appOwn(libs, sourceRefs);
            writeR(gen, pkg, appSymbols);
        }

        // relink filled missing with entries such as "package:type/name", where a styleable
        // attribute also names its styleable.
        if (!missing.isEmpty()) {
            Files.write(out.resolve("not-linked.txt"), missing);
            System.out.println(missing.size() + " symbols of the libraries' R.txt files are not linked (they live only in folders"
                    + " left out, or the AAR's R.txt names a dependency's test resources); their R fields are 0: see " + out.resolve("not-linked.txt"));
        }
        Files.createDirectories(testConfig.getParent());
        // Absolute, normalized paths let the tests find the manifest and the APK whatever their
        // working directory.
        Files.writeString(testConfig,
                "android_merged_manifest=" + MANIFEST.toAbsolutePath().normalize() + "\n"
                        + "android_resource_apk=" + apk.toAbsolutePath().normalize() + "\n"
                        + "android_custom_package=" + appPackage + "\n");
    }

    // ---- the library resources -------------------------------------------------------------------

    static void readFramework() throws Exception {
        // stderr is merged into stdout, so draining the one stream is enough to let the process
        // finish.
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        // Takes "type/name" from each spec line of the dump; a line naming android:attr/textColor
        // adds "attr/textColor".
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:(\\w+)/(\\S+):");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = spec.matcher(line);
                if (m.find()) framework.add(m.group(1) + "/" + m.group(2));
            }
        }
        // A non-zero exit or an empty set stops the run, since rewrite would otherwise strip every
        // android: attribute.
        if (p.waitFor() != 0 || framework.isEmpty()) throw new IllegalStateException("aapt can't read " + FRAMEWORK);
    }

    /**
     * DOTALL lets a body span lines, and the lazy .*? ends each match at the first closing tag, so
     * two macros in one file stay separate.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);

    static void readMacros(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        try (Stream<Path> s = Files.walk(res)) {
            // Only files whose parent folder name starts with "values" are scanned for macro
            // definitions.
            for (Path f : (Iterable<Path>) s.filter(p -> p.getParent().getFileName().toString().startsWith("values"))::iterator) {
                Matcher m = MACRO.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
    }

    /** Copies one library's res/ with the rewrites aapt v1 needs. Returns whether anything was copied. */
    static boolean copyRes(Path from, Path to) throws IOException {
        // Set on the first file copied from any kept folder; top-level files of res/ are ignored.
        boolean any = false;
        try (DirectoryStream<Path> dirs = Files.newDirectoryStream(from)) {
            for (Path dir : dirs) {
                if (!Files.isDirectory(dir)) continue;
                String folder = dir.getFileName().toString();
                // Matches -vN as a whole qualifier: "values-v31" and "drawable-v31-hdpi" give 31,
                // and "values-v21" gives 21.
                Matcher v = Pattern.compile("-v(\\d+)(?:-|$)").matcher(folder);
                // Folders for API levels above FRAMEWORK_API are not copied; symbols that live
                // only there end up in missing.
                if (v.find() && Integer.parseInt(v.group(1)) > FRAMEWORK_API) continue;
                // The qualifier-free prefix ("values-night" gives "values", "layout-land" gives
                // "layout") selects which rewrites apply.
                String type = folder.split("-")[0];
                try (DirectoryStream<Path> files = Files.newDirectoryStream(dir)) {
                    for (Path f : files) {
                        // Files are taken one level deep, and the folder name is kept so its
                        // qualifiers survive.
                        Path target = to.resolve(folder).resolve(f.getFileName().toString());
                        Files.createDirectories(target.getParent());
                        // Every .xml goes through rewrite; other files such as images are copied
                        // byte for byte.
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
            // Up to five passes resolve macros whose bodies hold macro references: @macro/a
            // becomes "@macro/b", then b's body on the next pass. An unknown name stays as
            // written, and quoteReplacement keeps $ and \ in a body literal.
            text = MACRO_REF.matcher(text).replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
        }
        if (type.equals("values")) {
            // Runs after substitution, so a definition is removed only once its references are
            // replaced.
            text = MACRO.matcher(text).replaceAll("");
            // <id name="x"/> and <id name="x"></id> both become <item type="id" name="x"/>.
            text = ID_TAG.matcher(text).replaceAll("<item type=\"id\" name=\"$1\"/>");
            // <dimen name="w">50%p</dimen> becomes an item with format="fraction"; only a number
            // with % or %p matches, so 16dp stays a dimen.
            text = FRACTION.matcher(text).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            // Only attr tags redeclaring a framework attribute (name="android:...") lose their
            // format attribute; all other attr tags stay as they are.
            text = ATTR_TAG.matcher(text).replaceAll(m -> Matcher.quoteReplacement(
                    m.group().contains("name=\"android:") ? m.group().replaceAll("\\s+format=\"[^\"]*\"", "") : m.group()));
            // Framework attributes newer than the framework aapt links against (android:lStar in
            // core's ColorStateListItem, ...): left out of styleables and styles.
            text = ANDROID_ATTR_IN_STYLEABLE.matcher(text).replaceAll(m -> framework.contains("attr/" + m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
            // A style item android:X with plain-text content is kept only when the framework has
            // attr/X; items with child elements don't match and stay.
            text = ANDROID_ITEM.matcher(text).replaceAll(m -> framework.contains("attr/" + m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
        } else {
            // In layouts, drawables and other XML folders, an android:X="..." attribute is removed
            // with its leading whitespace when the framework lacks attr/X.
            text = ANDROID_XML_ATTR.matcher(text).replaceAll(m -> framework.contains("attr/" + m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
            // Each "@id/ reference becomes "@+id/, so every id that a layout refers to is also
            // declared by that layout.
            if (type.equals("layout")) text = text.replace("\"@id/", "\"@+id/");
        }
        return text;
    }

    // ---- attr as type 1 ----------------------------------------------------------------------------

    static final Pattern PUBLIC_ID = Pattern.compile("(<public\\s+type=\"(\\w+)\"\\s+name=\"[^\"]+\"\\s+id=\")0x7f([0-9a-fA-F]{2})([0-9a-fA-F]{4}\")");

    /**
     * aapt v1 stops with "First type is not attr!" unless attr is the package's type 1, while the
     * sources' R classes have attr at another type id T (aapt2 orders the types by name). The
     * copy of public.xml given to aapt swaps type 1 and T; after the link the APK and R.txt are
     * swapped back (TypeSwap), so every id ends up as public.xml lists it. Returns T.
     */
    static int attrType(Path publicXml) throws IOException {
        // Without public.xml no ids are pinned, so no swap is done.
        if (!Files.exists(publicXml)) return 1;
        String text = Files.readString(publicXml);
        Matcher m = PUBLIC_ID.matcher(text);
        // Group 2 is the type name and group 3 the two hex digits after 0x7f; the last attr entry
        // sets the result, so id="0x7f040000" gives 4.
        int attr = 1;
        while (m.find()) if (m.group(2).equals("attr")) attr = Integer.parseInt(m.group(3), 16);
        if (attr == 1) return 1;
        final int t = attr;
        // Each entry's type byte maps 1 to t, t to 1, and any other value to itself: with t = 4,
        // 0x7f010002 becomes 0x7f040002, 0x7f040007 becomes 0x7f010007, and 0x7f0a0001 stays.
        text = PUBLIC_ID.matcher(text).replaceAll(r -> {
            int type = Integer.parseInt(r.group(3), 16);
            int swapped = type == 1 ? t : type == t ? 1 : type;
            return Matcher.quoteReplacement(r.group(1) + String.format("0x7f%02x", swapped) + r.group(4));
        });
        // Overwrites the copy under OUT/res/app; src/main/res keeps the real ids.
        Files.writeString(publicXml, text);
        return attr;
    }

    /** A folder type that aapt v1 compiles as XML and that no library uses. */
    static final String NAVIGATION_STANDIN = "transition";

    /**
     * aapt v1 knows no res/navigation folder: the graphs are linked as the type "transition"
     * (public.xml's entries too), which TypeSwap renames to "navigation" afterwards.
     */
    static boolean navigationAsTransition(Path appRes) throws IOException {
        Path nav = appRes.resolve("navigation");
        if (!Files.isDirectory(nav)) return false;
        Path standIn = appRes.resolve(NAVIGATION_STANDIN);
        // An existing transition folder would be merged with the graphs and renamed to navigation
        // along with them, so the run stops instead.
        if (Files.exists(standIn)) throw new IllegalStateException("src/main/res/" + NAVIGATION_STANDIN + " is taken as the stand-in for navigation");
        Files.move(nav, standIn);
        // Every XML file in the copy, graphs included, has its @navigation/ references redirected
        // to the renamed type.
        try (Stream<Path> files = Files.walk(appRes)) {
            for (Path f : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".xml"))::iterator) {
                String text = Files.readString(f);
                if (text.contains("@navigation/")) Files.writeString(f, text.replace("@navigation/", "@" + NAVIGATION_STANDIN + "/"));
            }
        }
        Path publicXml = appRes.resolve("values/public.xml");
        if (Files.exists(publicXml)) {
            // Only type="navigation" is rewritten and the ids stay, so renaming the type back
            // afterwards is enough to restore these entries.
            Files.writeString(publicXml, Files.readString(publicXml).replace("type=\"navigation\"", "type=\"" + NAVIGATION_STANDIN + "\""));
        }
        return true;
    }

    /**
     * Swaps two type ids of the app package (0x7f) in a resource APK and in an R.txt (a = 0 swaps
     * none), and renames one type (from = null renames none).
     */
    static final class TypeSwap {
        /**
         * a and b are the type ids to exchange; from and to are the type names.
         */
        final int a, b;
        final String from, to;

        TypeSwap(int a, int b, String from, String to) {
            this.a = a;
            this.b = b;
            this.from = from;
            this.to = to;
        }

        int id(int id) {
            // Only app package ids (top byte 0x7f) change: with a = 1 and b = 4, 0x7f010003
            // becomes 0x7f040003 and back, while 0x01010000 passes unchanged.
            if (a == 0 || (id >>> 24) != 0x7f) return id;
            int type = (id >>> 16) & 0xff;
            // The mask clears the type byte and the other type id is put in its place; the package
            // byte and the entry index are kept.
            if (type == a) return (id & 0xff00ffff) | (b << 16);
            if (type == b) return (id & 0xff00ffff) | (a << 16);
            return id;
        }

        void rTxt(Path txt) throws IOException {
            // Matches aapt's lowercase hex, so every 0x7f id on a line, inside styleable arrays
            // too, goes through id.
            Pattern hex = Pattern.compile("0x7f[0-9a-f]{6}");
            List<String> lines = new ArrayList<>();
            for (String line : Files.readAllLines(txt)) {
                line = hex.matcher(line).replaceAll(m -> String.format("0x%08x", id(Integer.parseUnsignedInt(m.group().substring(2), 16))));
                // "int transition graph 0x7f..." becomes "int navigation graph 0x7f..."; 5 +
                // from.length() skips "int ", the name and the following space.
                if (from != null && line.startsWith("int " + from + " ")) line = "int " + to + " " + line.substring(5 + from.length());
                lines.add(line);
            }
            Files.write(txt, lines);
        }

        void apk(Path apk) throws IOException {
            // Entries go to a sibling temporary file, which replaces the APK only once the whole
            // ZIP has been written.
            Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
            try (java.util.zip.ZipFile in = new java.util.zip.ZipFile(apk.toFile());
                 java.util.zip.ZipOutputStream zout = new java.util.zip.ZipOutputStream(Files.newOutputStream(tmp))) {
                for (java.util.zip.ZipEntry e : Collections.list(in.entries())) {
                    byte[] data;
                    try (InputStream is = in.getInputStream(e)) {
                        data = is.readAllBytes();
                    }
                    String n = e.getName();
                    // table patches the bytes of data in place; rename then returns a new array,
                    // because the type string pool can change size.
                    if (n.equals("resources.arsc")) {
                        table(java.nio.ByteBuffer.wrap(data).order(java.nio.ByteOrder.LITTLE_ENDIAN));
                        if (from != null) data = rename(data);
                    }
                    else if (n.endsWith(".xml")) xml(java.nio.ByteBuffer.wrap(data).order(java.nio.ByteOrder.LITTLE_ENDIAN));
                    java.util.zip.ZipEntry o = new java.util.zip.ZipEntry(n);
                    // ZipOutputStream needs the size, compressed size and CRC of a STORED entry
                    // before putNextEntry, and they are recomputed because the data may have
                    // changed; deflated entries need none of these.
                    if (e.getMethod() == java.util.zip.ZipEntry.STORED) {
                        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
                        crc.update(data);
                        o.setMethod(java.util.zip.ZipEntry.STORED);
                        o.setSize(data.length);
                        o.setCompressedSize(data.length);
                        o.setCrc(crc.getValue());
                    }
                    zout.putNextEntry(o);
                    zout.write(data);
                    zout.closeEntry();
                }
            }
            Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
        }

        /** A Res_value at pos: a reference or attribute to the app package gets its type swapped. */
        void value(java.nio.ByteBuffer buf, int pos) {
            // A Res_value is a 2-byte size, one zero byte, the data type at +3 and 4 bytes of data
            // at +4.
            int dataType = buf.get(pos + 3) & 0xff;
            // These are the reference and attribute kinds, plain and dynamic, whose data is a
            // resource id; colors, strings and numbers are left alone.
            if (dataType == 0x01 || dataType == 0x02 || dataType == 0x07 || dataType == 0x08) {
                buf.putInt(pos + 4, id(buf.getInt(pos + 4)));
            }
        }

        void table(java.nio.ByteBuffer buf) {
            // The table header's size (+2) gives the first chunk and its total size (+4) gives the
            // end; each chunk is skipped by its own size field.
            int tableHeader = buf.getShort(2) & 0xffff;
            int pos = tableHeader, end = buf.getInt(4);
            while (pos < end) {
                int type = buf.getShort(pos) & 0xffff, size = buf.getInt(pos + 4);
                // Only the package chunk whose id is 0x7f is patched; framework ids within it are
                // left unchanged by id.
                if (type == 0x0200 && buf.getInt(pos + 8) == 0x7f) pkg(buf, pos);
                pos += size;
            }
        }

        void pkg(java.nio.ByteBuffer buf, int start) {
            // The package chunk's header size and total size bound the walk over its child chunks.
            int header = buf.getShort(start + 2) & 0xffff, end = start + buf.getInt(start + 4);
            if (a == 0) return;
            // The type names: string i names type i + 1.
            int typeStrings = start + buf.getInt(start + 8 + 4 + 256);
            // The pool's own header size locates its array of string offsets.
            int offsets = typeStrings + (buf.getShort(typeStrings + 2) & 0xffff);
            // Exchanging the offsets of strings a-1 and b-1 swaps the two type names without
            // moving any string bytes.
            int oa = buf.getInt(offsets + 4 * (a - 1)), ob = buf.getInt(offsets + 4 * (b - 1));
            buf.putInt(offsets + 4 * (a - 1), ob);
            buf.putInt(offsets + 4 * (b - 1), oa);
            int pos = start + header;
            while (pos < end) {
                int type = buf.getShort(pos) & 0xffff, chunkHeader = buf.getShort(pos + 2) & 0xffff, size = buf.getInt(pos + 4);
                // Type spec and type chunks hold their type id in the byte at +8; swapping it
                // moves their entries to the other id, in step with the swapped names.
                if (type == 0x0202 || type == 0x0201) {
                    int t = buf.get(pos + 8) & 0xff;
                    if (t == a) buf.put(pos + 8, (byte) b);
                    else if (t == b) buf.put(pos + 8, (byte) a);
                }
                if (type == 0x0201) {
                    // count entry offsets follow the chunk header, and each offset is relative to
                    // entriesStart, itself relative to the chunk.
                    int count = buf.getInt(pos + 12), entriesStart = pos + buf.getInt(pos + 16);
                    for (int i = 0; i < count; i++) {
                        int off = buf.getInt(pos + chunkHeader + 4 * i);
                        // An offset of -1 marks an entry that this configuration lacks.
                        if (off == -1) continue;
                        int e = entriesStart + off;
                        int entrySize = buf.getShort(e) & 0xffff, flags = buf.getShort(e + 2) & 0xffff;
                        // A complex entry (a style, for example) has its parent id at +8 and a map
                        // count at +12, followed by 12-byte maps each holding an attribute id and
                        // a Res_value; all three may name app types.
                        if ((flags & 0x0001) != 0) {
                            buf.putInt(e + 8, id(buf.getInt(e + 8)));
                            int n = buf.getInt(e + 12);
                            for (int k = 0, m = e + entrySize; k < n; k++, m += 12) {
                                buf.putInt(m, id(buf.getInt(m)));
                                value(buf, m + 4);
                            }
                        } else {
                            // A simple entry holds one Res_value right after its entrySize-byte
                            // header.
                            value(buf, e + entrySize);
                        }
                    }
                }
                pos += size;
            }
        }

        /** The table with the app package's type named "from" renamed "to": its type strings rebuilt. */
        byte[] rename(byte[] data) {
            java.nio.ByteBuffer buf = java.nio.ByteBuffer.wrap(data).order(java.nio.ByteOrder.LITTLE_ENDIAN);
            // Finds the app package chunk the way table does; when there is none, data is returned
            // as it is.
            int pos = buf.getShort(2) & 0xffff, end = buf.getInt(4);
            while (pos < end) {
                int type = buf.getShort(pos) & 0xffff, size = buf.getInt(pos + 4);
                if (type == 0x0200 && buf.getInt(pos + 8) == 0x7f) break;
                pos += size;
            }
            if (pos >= end) return data;
            // The key string pool's offset sits 8 bytes after the type string pool's offset in the
            // package header.
            int pkg = pos, typeStringsOff = buf.getInt(pkg + 8 + 4 + 256), keyStringsOff = buf.getInt(pkg + 8 + 4 + 256 + 8);
            int pool = pkg + typeStringsOff, poolSize = buf.getInt(pool + 4);
            // String pool header: count at +8, flags at +16, strings start at +20, then the offset
            // array at +28 after the 28-byte header.
            int count = buf.getInt(pool + 8), flags = buf.getInt(pool + 16), stringsStart = buf.getInt(pool + 20);
            boolean utf8 = (flags & 0x100) != 0;
            List<String> names = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                int p = pool + stringsStart + buf.getInt(pool + 28 + 4 * i);
                // A UTF-8 string has a character count and then a byte count, each taking two
                // bytes when its high bit is set; len is the byte count.
                if (utf8) {
                    int chars = buf.get(p) & 0xff;
                    if ((chars & 0x80) != 0) p++;
                    p++;
                    int len = buf.get(p) & 0xff;
                    if ((len & 0x80) != 0) len = ((len & 0x7f) << 8) | (buf.get(++p) & 0xff);
                    p++;
                    names.add(new String(data, p, len, StandardCharsets.UTF_8));
                } else {
                    // A UTF-16 string starts with its length in 2-byte units, taking two units
                    // when the high bit is set, followed by the characters.
                    int len = buf.getShort(p) & 0xffff;
                    if ((len & 0x8000) != 0) { len = ((len & 0x7fff) << 16) | (buf.getShort(p + 2) & 0xffff); p += 2; }
                    names.add(new String(data, p + 2, len * 2, java.nio.charset.StandardCharsets.UTF_16LE));
                }
            }
            // A pool without the name leaves data unchanged; only the first matching string is
            // renamed.
            if (!names.contains(from)) return data;
            names.set(names.indexOf(from), to);
            ByteArrayOutputStream strings = new ByteArrayOutputStream();
            int[] offs = new int[count];
            // Each string is rewritten with its encoding's length prefixes and a terminating zero,
            // its offset counted from the start of the string data.
            for (int i = 0; i < count; i++) {
                offs[i] = strings.size();
                String n = names.get(i);
                if (utf8) {
                    byte[] b = n.getBytes(StandardCharsets.UTF_8);
                    strings.write(n.length());
                    strings.write(b.length);
                    strings.write(b, 0, b.length);
                    strings.write(0);
                } else {
                    strings.write(n.length() & 0xff);
                    strings.write(n.length() >> 8);
                    byte[] b = n.getBytes(java.nio.charset.StandardCharsets.UTF_16LE);
                    strings.write(b, 0, b.length);
                    strings.write(0);
                    strings.write(0);
                }
            }
            while (strings.size() % 4 != 0) strings.write(0);
            int newStart = 28 + 4 * count, newSize = newStart + strings.size();
            java.nio.ByteBuffer np = java.nio.ByteBuffer.allocate(newSize).order(java.nio.ByteOrder.LITTLE_ENDIAN);
            // Header: string pool type, header size 28, total size, count, zero styles, the
            // original flags, strings right after the offsets, and no styles start.
            np.putShort((short) 0x0001).putShort((short) 28).putInt(newSize).putInt(count).putInt(0).putInt(flags).putInt(newStart).putInt(0);
            for (int o : offs) np.putInt(o);
            np.put(strings.toByteArray());
            // delta is the pool's growth, which may be negative: an old pool of 120 bytes rebuilt
            // as 116 gives -4.
            int delta = newSize - poolSize;
            ByteArrayOutputStream out = new ByteArrayOutputStream(data.length + delta);
            // The bytes before and after the old pool are copied unchanged around the new one.
            out.write(data, 0, pool);
            out.write(np.array(), 0, newSize);
            out.write(data, pool + poolSize, data.length - pool - poolSize);
            java.nio.ByteBuffer r = java.nio.ByteBuffer.wrap(out.toByteArray()).order(java.nio.ByteOrder.LITTLE_ENDIAN);
            // The table size and the package chunk size both change by delta; the key pool offset
            // moves only when that pool lies after the type pool, and the type pool's own offset
            // is unchanged.
            r.putInt(4, r.getInt(4) + delta);
            r.putInt(pkg + 4, r.getInt(pkg + 4) + delta);
            if (keyStringsOff > typeStringsOff) r.putInt(pkg + 8 + 4 + 256 + 8, keyStringsOff + delta);
            return r.array();
        }

        void xml(java.nio.ByteBuffer buf) {
            // Anything not starting with the binary XML chunk type, such as a plain-text XML
            // entry, is returned untouched.
            if (buf.limit() < 8 || (buf.getShort(0) & 0xffff) != 0x0003) return;
            // The declared size is capped at the buffer's limit, so a larger size field cannot
            // walk past the data.
            int pos = buf.getShort(2) & 0xffff, end = Math.min(buf.limit(), buf.getInt(4));
            while (pos < end) {
                int type = buf.getShort(pos) & 0xffff, header = buf.getShort(pos + 2) & 0xffff, size = buf.getInt(pos + 4);
                if (type == 0x0180) {
                    // The resource map is one attribute id per 4 bytes after its header; every id
                    // in it is mapped.
                    for (int p = pos + header; p < pos + size; p += 4) buf.putInt(p, id(buf.getInt(p)));
                } else if (type == 0x0102) {
                    // After the start element's header come the namespace and name (4 bytes each),
                    // then the attribute start, size and count at +8, +10 and +12; each
                    // attribute's typed value begins 12 bytes in.
                    int ext = pos + header;
                    int attrStart = buf.getShort(ext + 8) & 0xffff, attrSize = buf.getShort(ext + 10) & 0xffff, count = buf.getShort(ext + 12) & 0xffff;
                    for (int i = 0; i < count; i++) value(buf, ext + attrStart + i * attrSize + 12);
                } else if (type == 0x0104) {
                    // A CDATA chunk's typed value follows its 4-byte data string index.
                    value(buf, pos + header + 4);
                }
                pos += size;
            }
        }
    }

    // ---- symbols -----------------------------------------------------------------------------------

    /** The symbols of an R.txt: "type name" to its id, and each styleable with its attributes. */
    static final class Symbols {
        /**
         * Type to name to id; the TreeMaps keep the generated R classes in sorted order.
         */
        final Map<String, Map<String, Integer>> ids = new TreeMap<>();
        /**
         * Styleable name to the attribute ids of its array, in array order.
         */
        final Map<String, int[]> styleables = new TreeMap<>();
        /**
         * Styleable name to each child attribute's index into that array, filled from
         * pendingChildren at the end of read.
         */
        final Map<String, Map<String, Integer>> children = new TreeMap<>();

        static Symbols read(Path txt) throws IOException {
            Symbols s = new Symbols();
            for (String line : Files.readAllLines(txt)) {
                // The limit of four keeps a styleable array, spaces included, in p[3]: "int[]
                // styleable Foo { 0x0101009a, 0x7f010002 }" splits into int[], styleable, Foo and
                // the braced list. Lines with fewer fields are skipped.
                String[] p = line.trim().split("\\s+", 4);
                if (p.length < 4) continue;
                if (p[0].equals("int[]")) {
                    // Braces and whitespace are stripped, so "{ }" yields an empty array.
                    String body = p[3].replaceAll("[{}\\s]", "");
                    int[] values = body.isEmpty() ? new int[0]
                            : Arrays.stream(body.split(",")).mapToInt(x -> Integer.parseUnsignedInt(x.replace("0x", ""), 16)).toArray();
                    s.styleables.put(p[2], values);
                } else if (p[1].equals("styleable")) {
                    // A child's index is held under its full name, such as "Foo_bar", until every
                    // styleable has been read, because its owner is chosen among all of them.
                    s.pendingChildren.put(p[2], Integer.parseInt(p[3]));
                } else {
                    s.ids.computeIfAbsent(p[1], k -> new TreeMap<>()).put(p[2], Integer.parseUnsignedInt(p[3].replace("0x", ""), 16));
                }
            }
            // A child "Styleable_attr" belongs to the longest styleable name it starts with.
            for (Map.Entry<String, Integer> c : s.pendingChildren.entrySet()) {
                String owner = null;
                for (String name : s.styleables.keySet()) {
                    // The longest prefix wins: with styleables Foo and Foo_Bar, "Foo_Bar_baz" goes
                    // to Foo_Bar as "baz", not to Foo as "Bar_baz".
                    if (c.getKey().startsWith(name + "_") && (owner == null || name.length() > owner.length())) owner = name;
                }
                // A child that matches no styleable is dropped.
                if (owner == null) continue;
                s.children.computeIfAbsent(owner, k -> new TreeMap<>()).put(c.getKey().substring(owner.length() + 1), c.getValue());
            }
            // Emptied so that the map holds data only while read runs.
            s.pendingChildren.clear();
            return s;
        }

        final Map<String, Integer> pendingChildren = new TreeMap<>();

        boolean isEmpty() {
            // Children alone don't count, since they only index into styleables.
            return ids.isEmpty() && styleables.isEmpty();
        }

        void addAll(Symbols o) {
            // Names of the same type are merged; when a name appears twice, the value from o
            // replaces the earlier one.
            o.ids.forEach((t, m) -> ids.computeIfAbsent(t, k -> new TreeMap<>()).putAll(m));
            styleables.putAll(o.styleables);
            children.putAll(o.children);
        }

        /** The symbols that no library's R.txt names, and those that the sources name (refs: "type/name"). */
        Symbols appOwn(List<Path> libs, Set<String> refs) throws IOException {
            // Every "type/name" listed in any library's R.txt, styleable arrays and children
            // included, since p[2] is the name on both int and int[] lines.
            Set<String> lib = new HashSet<>();
            for (Path l : libs) {
                Path txt = l.resolve("R.txt");
                if (!Files.isRegularFile(txt)) continue;
                for (String line : Files.readAllLines(txt)) {
                    String[] p = line.trim().split("\\s+", 4);
                    if (p.length >= 3) lib.add(p[1] + "/" + p[2]);
                }
            }
            Symbols r = new Symbols();
            ids.forEach((type, names) -> names.forEach((n, id) -> {
                String key = type + "/" + n;
                // string/app_name, listed by no library, is kept; a name listed by a library is
                // kept only when a source writes R.string.<name>.
                if (!lib.contains(key) || refs.contains(key)) r.ids.computeIfAbsent(type, k -> new TreeMap<>()).put(n, id);
            }));
            styleables.forEach((n, v) -> {
                String key = "styleable/" + n;
                if (!lib.contains(key) || refs.contains(key)) {
                    r.styleables.put(n, v);
                    // A kept styleable keeps its linked child indexes.
                    if (children.containsKey(n)) r.children.put(n, children.get(n));
                }
            });
            return r;
        }

        Integer id(String type, String name) {
            Map<String, Integer> m = ids.get(type);
            // Returns null when either the type or the name is absent.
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
                    // Looked up in this linked symbol set; a name the link lacks is recorded in
                    // missing and written as 0.
                    Integer id = id(type, n);
                    if (id == null) missing.add(pkg + ":" + type + "/" + n);
                    to.put(n, id == null ? 0 : id);
                });
            });
            own.styleables.forEach((name, values) -> {
                Map<String, Integer> kids = own.children.getOrDefault(name, Map.of());
                List<Map.Entry<String, Integer>> attrs = new ArrayList<>();
                for (Map.Entry<String, Integer> k : kids.entrySet()) {
                    // The old id is the library array's value at the child's index; an index past
                    // the array's end yields 0.
                    int old = k.getValue() < values.length ? values[k.getValue()] : 0;
                    // A framework id (top byte 0x01) is kept from the library even if rewrite
                    // dropped that attribute; any other child is looked up by name among the
                    // linked attrs.
                    Integer id = (old >>> 24) == 0x01 ? Integer.valueOf(old) : id("attr", k.getKey());
                    if (id == null) { missing.add(pkg + ":attr/" + k.getKey() + " (styleable " + name + ")"); id = 0; }
                    attrs.add(Map.entry(k.getKey(), id));
                }
                // Unsigned order puts framework ids before app ids: with children android_text
                // (0x0101009a) and color (linked 0x7f010002), the array becomes {0x0101009a,
                // 0x7f010002} with indexes 0 and 1.
                attrs.sort((a, b) -> Integer.compareUnsigned(a.getValue(), b.getValue()));
                int[] array = new int[attrs.size()];
                Map<String, Integer> index = new TreeMap<>();
                for (int i = 0; i < attrs.size(); i++) {
                    array[i] = attrs.get(i).getValue();
                    index.put(attrs.get(i).getKey(), i);
                }
                // The array and its indexes are rebuilt together, so that Foo[Foo_color] holds
                // color's linked id.
                r.styleables.put(name, array);
                r.children.put(name, index);
            });
            return r;
        }
    }

    /**
     * Shared by every relink call; the TreeSet removes duplicates and keeps the report sorted.
     */
    static final Set<String> missing = new TreeSet<>();

    static void writeR(Path gen, String pkg, Symbols s) throws IOException {
        StringBuilder b = new StringBuilder();
        b.append("/* Written by app/Resources.java from the linked resources. */\n");
        // Private constructors keep R and its inner classes from being instantiated.
        b.append("package ").append(pkg).append(";\n\npublic final class R {\n    private R() {\n    }\n");
        Set<String> types = new TreeSet<>(s.ids.keySet());
        // The styleable class appears only when there is at least one array.
        if (!s.styleables.isEmpty()) types.add("styleable");
        for (String type : types) {
            b.append("\n    public static final class ").append(type).append(" {\n        private ").append(type).append("() {\n        }\n\n");
            if (type.equals("styleable")) {
                for (Map.Entry<String, int[]> st : s.styleables.entrySet()) {
                    b.append("        public static int[] ").append(st.getKey()).append(" = {");
                    int[] v = st.getValue();
                    for (int i = 0; i < v.length; i++) b.append(i == 0 ? " " : ", ").append(String.format("0x%08x", v[i]));
                    b.append(" };\n");
                    // Each array is followed by its children's indexes in decimal, named
                    // Styleable_child.
                    for (Map.Entry<String, Integer> c : s.children.getOrDefault(st.getKey(), Map.of()).entrySet()) {
                        b.append("        public static int ").append(st.getKey()).append('_').append(c.getKey()).append(" = ").append(c.getValue()).append(";\n");
                    }
                }
            } else {
                for (Map.Entry<String, Integer> e : s.ids.getOrDefault(type, Map.of()).entrySet()) {
                    // Ids are written as 8-digit hex, for example 0x7f040002.
                    b.append("        public static int ").append(e.getKey()).append(" = ").append(String.format("0x%08x", e.getValue())).append(";\n");
                }
            }
            b.append("    }\n");
        }
        b.append("}\n");
        // The package decides the path: com.example.lib gives gen/com/example/lib/R.java.
        Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, b.toString());
    }

    // ---- the app's own R classes -------------------------------------------------------------------

    static final Pattern PACKAGE = Pattern.compile("^\\s*package\\s+([\\w.]+)", Pattern.MULTILINE);
    static final Pattern INNER = Pattern.compile("class\\s+(\\w+)\\s*\\{");
    /**
     * Accepts final and non-final int fields with decimal or hex values; int[] fields do not
     * match.
     */
    static final Pattern FIELD = Pattern.compile("public\\s+static\\s+(?:final\\s+)?int\\s+(\\w+)\\s*=\\s*(-?\\d+|0x[0-9a-fA-F]+)\\s*;");

    /** The R.java files of the sources: "package" to 1, and their fields as "package|class|name" to id. */
    static final Map<String, Integer> appFields = new TreeMap<>();

    static Map<String, Integer> appRClasses() throws IOException {
        Map<String, Integer> pkgs = new TreeMap<>();
        List<Path> files = sources(p -> p.getFileName().toString().equals("R.java"));
        for (Path f : files) {
            String text = Files.readString(f);
            Matcher pm = PACKAGE.matcher(text);
            // An R.java without a package declaration is ignored.
            if (!pm.find()) continue;
            String pkg = pm.group(1);
            // The value 1 is only a marker; main tests containsKey.
            pkgs.put(pkg, 1);
            Matcher inner = INNER.matcher(text);
            List<int[]> spans = new ArrayList<>();
            List<String> names = new ArrayList<>();
            while (inner.find()) {
                // The outer R class is skipped, leaving the inner type classes in file order.
                if (inner.group(1).equals("R")) continue;
                names.add(inner.group(1));
                spans.add(new int[] {inner.end()});
            }
            for (int i = 0; i < names.size(); i++) {
                // A class's fields run from its opening brace to the "class" keyword of the next
                // inner class, or to the end of the file for the last one.
                int end = i + 1 < names.size() ? text.lastIndexOf("class", spans.get(i + 1)[0]) : text.length();
                // Long.decode reads both the 0x and the decimal forms, and the int cast keeps the
                // id's bits.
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
        // Maps each type byte to a type name that uses it; if the string ids are 0x7f0c...., byte
        // 0x0c maps to "string".
        linked.ids.forEach((t, m) -> m.values().forEach(v -> typeOfByte.put((v >>> 16) & 0xff, t)));
        List<String> wrong = new ArrayList<>();
        for (Map.Entry<String, Integer> f : appFields.entrySet()) {
            String[] p = f.getKey().split("\\|");
            // Styleable fields hold indexes and arrays rather than ids, so they are not checked.
            if (p[1].equals("styleable")) continue;
            int value = f.getValue();
            // A class named after a linked type is used directly; otherwise the type comes from
            // the value's byte, so a field 0x7f0c0003 in class Id is looked up under the type that
            // uses 0x0c.
            String type = linked.ids.containsKey(p[1]) ? p[1] : typeOfByte.get((value >>> 16) & 0xff);
            Integer id = type == null ? null : linked.id(type, p[2]);
            // A name the link lacks and an id that differs both count as wrong.
            if (id == null || id != value) {
                wrong.add(p[0] + ".R." + p[1] + "." + p[2] + " = 0x" + Integer.toHexString(value) + ", linked: "
                        + (id == null ? "none" : (type + " 0x" + Integer.toHexString(id))));
            }
        }
        if (!wrong.isEmpty()) {
            wrong.forEach(w -> System.err.println("R id differs: " + w));
            // Every difference is printed before the run stops, so one run shows them all.
            throw new IllegalStateException(wrong.size() + " ids of the sources' R classes differ from the link; see res/values/public.xml");
        }
    }

    /** Every "type/name" that the sources name as R.type.name (styleable children as their styleable too). */
    static final Set<String> sourceRefs = new HashSet<>();
    /**
     * The type must start lowercase; this also matches inside qualified names such as
     * android.R.string.ok.
     */
    static final Pattern R_FIELD = Pattern.compile("\\bR\\.([a-z]\\w*)\\.(\\w+)");

    /**
     * Removes comments only for the bare-R check below; imports and qualified names are still read
     * from the full text.
     */
    static final Pattern COMMENT = Pattern.compile("/\\*.*?\\*/|//[^\\n]*", Pattern.DOTALL);
    /**
     * R must not follow a word character or a dot: "R.string.x" counts, while "android.R.string.x"
     * and "BR.x" don't.
     */
    static final Pattern R_BARE = Pattern.compile("(?<![\\w.])R\\.[a-z]\\w*\\.\\w");
    /**
     * Covers Java's "import p.R;" and Kotlin's "import p.R as Alias", where the semicolon is
     * optional.
     */
    static final Pattern R_IMPORT = Pattern.compile("^\\s*import\\s+([\\w.]+)\\.R(?:\\s+as\\s+\\w+)?\\s*;?\\s*$", Pattern.MULTILINE);
    /**
     * "com.example.R.string.x" captures "com.example." together with its trailing dot.
     */
    static final Pattern R_QUALIFIED = Pattern.compile("(?<![\\w.])((?:[a-z_]\\w*\\.)+)R\\.[a-z]\\w*\\.\\w");

    /** The packages whose R class the sources import or name. */
    static Set<String> readRPackages() throws IOException {
        Set<String> pkgs = new TreeSet<>();
        // Both .kt and .java files under both source roots are scanned.
        List<Path> files = sources(p -> p.toString().endsWith(".kt") || p.toString().endsWith(".java"));
        for (Path f : files) {
            String text;
            try {
                text = Files.readString(f, StandardCharsets.UTF_8);
            } catch (NoSuchFileException moved) {
                continue;
            }
            // A file without "R." can hold no reference, so it is skipped early.
            if (!text.contains("R.")) continue;
            Matcher fields = R_FIELD.matcher(text);
            while (fields.find()) {
                sourceRefs.add(fields.group(1) + "/" + fields.group(2));
                // "Foo_bar" also counts as styleable/Foo, cut at the first underscore, so that
                // appOwn keeps the array as well as its child.
                if (fields.group(1).equals("styleable") && fields.group(2).contains("_")) {
                    sourceRefs.add("styleable/" + fields.group(2).substring(0, fields.group(2).indexOf('_')));
                }
            }
            Matcher m = R_IMPORT.matcher(text);
            boolean imported = false;
            // Any R import turns off the file's own-package guess below, even when the file also
            // uses a bare R.
            while (m.find()) {
                pkgs.add(m.group(1));
                imported = true;
            }
            // A bare R.type.name with no R imported is the R of the file's own package.
            String code = COMMENT.matcher(text).replaceAll("");
            Matcher pm = PACKAGE.matcher(code);
            // Both the package and the bare reference are searched in the comment-free code, so a
            // commented-out R use is ignored.
            if (!imported && pm.find() && R_BARE.matcher(code).find()) pkgs.add(pm.group(1));
            // Qualified R names count whether or not the file imports an R; the trailing dot is
            // removed.
            m = R_QUALIFIED.matcher(text);
            while (m.find()) pkgs.add(m.group(1).substring(0, m.group(1).length() - 1));
        }
        // android.R belongs to the framework, so no class is generated for it.
        pkgs.remove("android");
        return pkgs;
    }

    static List<Path> sources(java.util.function.Predicate<Path> filter) throws IOException {
        List<Path> files = new ArrayList<>();
        for (Path root : SOURCES) {
            // A missing root, such as an absent src/pending/java, adds no files.
            if (!Files.isDirectory(root)) continue;
            try (Stream<Path> s = Files.walk(root)) {
                s.filter(Files::isRegularFile).filter(filter).forEach(files::add);
            }
        }
        return files;
    }

    // ---- helpers -------------------------------------------------------------------------------------

    static String manifestPackage(Path manifest) throws IOException {
        // Takes the first package="..." anywhere in the file's text.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!m.find()) throw new IllegalStateException("no package in " + manifest);
        return m.group(1);
    }

    /** Runs aapt; its notes on overlay files that match no configuration (the AARs' -watch folders) are dropped. */
    static void run(List<String> cmd) throws Exception {
        // stderr is merged into stdout so one reader drains all output and aapt cannot block on a
        // full pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                if (!line.startsWith("nothing matches overlay file")) System.out.println(line);
            }
        }
        // Waited for only after the output has been read to its end.
        int rc = p.waitFor();
        if (rc != 0) throw new IllegalStateException("aapt failed (" + rc + ")");
    }

    static void copyTree(Path from, Path to) throws IOException {
        deleteTree(to);
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : (Iterable<Path>) s::iterator) {
                // The relative path is resolved as a string, and Files.walk lists each folder
                // before its contents, so parent folders exist before files are copied into them.
                Path target = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(target);
                else Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order lists a/b/c before a/b before a, so each folder is already empty when
            // it is deleted.
            for (Path p : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
        }
    }
}

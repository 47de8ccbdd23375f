/*
 * Shows a Turkish personal-data notice that is built into the code as one literal string, not read
 * from resources or the network. onCreate inflates activity_privacy, binds the two TextViews,
 * replaces the main text with the notice and makes the second view's links respond to taps.
 * Nothing is kept or changed after onCreate returns. The order inside onCreate matters because
 * both views come from the layout set just before.
 */
package com.beltanor.tercihbotu.ui.settings

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.beltanor.tercihbotu.R

/**
 * Holds no state beyond its two view references. It reads no extras from the starting Intent, so
 * every launch shows the same text. SettingsFragment starts it from its privacy row.
 */
class PrivacyActivity : AppCompatActivity() {

    /**
     * Set in onCreate. Reading it before then throws UninitializedPropertyAccessException, because
     * lateinit gives no default value.
     */
    private lateinit var mainText : TextView
    /**
     * Kept apart from mainText so that only this view gets a movement method.
     */
    private lateinit var link : TextView

    /**
     * The steps must run in this order. setContentView has to come first, because both
     * findViewById lookups search the layout it inflates.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy)
        // The id must exist in activity_privacy. Otherwise the lookup returns null, and assigning
        // that to this non-null TextView property fails at runtime.
        mainText = findViewById(R.id.privacy_MainText)
        link = findViewById(R.id.privacy_Link)
        // Assigning a plain String replaces any text the layout gave this view. The text has no
        // spans, so nothing in it is clickable. Embedded "\n" and blank "\n" lines make the
        // paragraph breaks and list rows. Some lines also carry trailing spaces before their
        // newline. Because this is a Kotlin literal rather than a string resource, locale resource
        // folders do not change it.
        mainText.text = "Kişisel Verilerinizin İşlenme Amacı, Dayanağı ve İlgili Haklarınız   \n" +
                "\n" +
                "Ornekfirma (“Şirket”) olarak bizler siz kullanıcılarımıza daha iyi hizmet verebilmek amacıyla ve başta 6698 Sayılı Kişisel Verilerin Korunması Kanun (“Kanun”) kapsamında Veri Sorumlusu sıfatı sahip olmamız ve ilgili mevzuattan kaynaklanan yasal yükümlülüklerimiz çerçevesinde; söz konusu amaç ve yasal yükümlülüklerimizi yerine getirebilmeyi sağlayacak kişisel verilerinizi (ad, soyad, doğum tarihi, cep telefonu numarası, e-posta, adres, kimlik bilgileri, fatura bilgileri, ödeme bilgileri gibi) yine anılan yasalara uygun surette toplayabilmekte ve işleyebilmekteyiz. Bugüne kadar olduğu gibi, bu kişisel veriler bundan sonra da verdiğiniz açık rızanıza ya da Kanun’da tanınan istisnalara istinaden, Şirketimiz tarafından belirlenen amaçlar ve kapsam dışında kullanılmamak kaydı ile bilgi güvenliği tedbirleri de alınarak işlenecek ve Kanun’un emrettiği süreler boyunca saklanacaktır. \n" +
                "\n" +
                "\n" +
                "Kişisel verilerinizin işlenme amaçları aşağıda belirtilmiştir.\n" +
                "a. Şirketin ürün ve hizmetlerinin önerilmesi ve tanıtılması için gerekli aktivitelerin planlanması ve icrası\n" +
                "b. Kurumsal sürdürülebilirlik faaliyetlerinin planlanması ve icrası\n" +
                "c. İş ortakları ile olan ilişkilerin yönetimi\n" +
                "d. Potansiyel iş ortakları ile iletişimin sağlanması\n" +
                "e. Şirket’in finansal raporlama ve risk yönetimi işlemlerinin icrası/takibi\n" +
                "f. Personel istihdamına ilişkin süreçlerin yönetimi ve yürütülmesi\n" +
                "g. Şirket’in hukuk işlerinin icrası/takibi\n" +
                "h. Kurumsal iletişim faaliyetlerinin planlanması ve icrası\n" +
                "i. Kurumsal yönetim faaliyetlerinin icrası\n" +
                "j. Şirketler ve ortaklık hukuku işlemlerinin gerçekleştirilmesi\n" +
                "k. Veri sahibinin talep ve şikâyet yönetimi\n" +
                "l. Yatırımcı ilişkilerinin yönetilmesi\n" +
                "m. Şirketi mevzuat hükümlerince denetime yetkili devlet kurumlarına mevzuattan kaynaklı bilgi verilmesi\n" +
                "n. Üniversiteler hakkında bilgi almak için form dolduran kişilerin, ad soyad mail ve telefon içeren form bilgilerinin üniversitelere iletilmesi \n" +
                "\n" +
                "\n" +
                "Şirketimiz yukarıda sayılan veri işleme amaçları çerçevesinde, elde ettiği kişisel verileri Kanun’un 8. Maddesine uygun olarak yurtiçinde veya yurtdışında üçüncü kişilere (üye işyerleri, tedarikçiler, hissedarlar, iş birliği yapılan şirket veya kişiler) aktarabilmektedir. Bu kapsamda Şirketimiz nezdinde bulunan kişisel verilerin bir kısmı denetim, iş geliştirme veya global işleyişin sağlanması maksadıyla üçüncü kişilerle paylaşılabilmektedir. Kişisel verileriniz elektronik ortamlarda toplanmakta ve burada sayılan amaçlar doğrultusunda işlenmektedir. Kişisel veri sahibi olarak dilediğiniz zaman Kanun’un 11. Maddesi kapsamında Veri Sorumlusu olan Şirketimize başvurarak aşağıda belirtilen hakları kullanabilirsiniz:\n" +
                "\n" +
                "\n" +
                "a) Kendisine ait kişisel verilerin işlenip işlenmediğini öğrenme,\n" +
                "b) İşlenen kişisel verileri varsa bunlara ilişkin bilgi talep etme,\n" +
                "c) Kişisel verilerin işlenme amacını ve bu verilerin amaca uygun kullanılıp kullanılmadığını öğrenme,\n" +
                "d) Kişisel verilerinin aktarıldığı üçüncü kişileri bilme,\n" +
                "e) Kişisel verilerin eksik veya yanlış işlenmiş olması hâlinde bunların düzeltilmesini isteme, eğer aktarım yapılmışsa ilgili üçüncü kişiden bu düzeltmenin istenmesini talep etme,\n" +
                "f) Kişisel verilerin işlenmesini gerektiren sebeplerin ortadan kalkması halinde Kişisel Verilerin Silinmesi, Yok Edilmesi veya Anonim Hale Getirilmesi Hakkında Yönetmelik Hükümleri uyarınca bu verilerin 30 (otuz) gün içerisinde silinmesini, yok edilmesini ya da anonim hale getirilmesini isteme ve eğer aktarım yapılmışsa bu talebin aktarılan üçüncü kişiye iletilmesini isteme,\n" +
                "g) İşlenen verilerin neticesinde kişi ile ilintili olumsuz bir sonuç çıkmasına itiraz etme,\n" +
                "h) Kanun’a aykırı veri işleme nedeniyle zararın ortaya çıkması halinde zararını yasalar çerçevesinde talep etme.\n" +
                "\n" +
                "\n" +
                "Şirketimize veri sahibinden gelecek yukarıda yer alan talepleri içen yazılı başvurulara 30 (otuz) gün içerisinde cevap verilerek gerekli işlemlerin yapılması sağlanacaktır. Başvurular, Kişisel Verileri Koruma Kurulu tarafından alınacak karar ile bir ücret tarifesi yayınlamadığı sürece ücretsiz olarak yapılacaktır. Başvurulara verilecek cevapların 10 (on) sayfayı aşması halinde, her sayfa için 1,00 (bir) TL işlem ücreti alınacaktır. Cevabın CD, flash bellek gibi kayıt ortamında verilmesinin istenmesi halinde, istenen kayıt ortamının maliyetine göre ücret talep edilecektir.\n" +
                "\n" +
                "\n" +
                "Müşterilerimiz yukarıda sayılan bu taleplerini iletmek amacıyla Başvuru Formu’nda belirtilen yollarla Şirketimiz ile her zaman iletişime geçebilirler.\n" +
                "\n" +
                "\n"

        // Without a movement method, link spans in a TextView's text do not respond to taps. This
        // is set only on link, so mainText's plain literal stays non-interactive.
        link.movementMethod = LinkMovementMethod.getInstance()
    }
}

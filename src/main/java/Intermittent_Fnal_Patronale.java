/*
 * Computes a contribution from codes TXFNAINP and ASFNINRP on a base chosen from the contract: the
 * full BSMois when flat-rate, otherwise BSMois capped at plafondSS() rounded to cents. The base
 * and the flat-rate flag go to the inherited effectuerCalcul.
 */
import com.webobjects.foundation.NSDictionary;

import java.math.BigDecimal;

import org.cocktail.papaye.server.calcul.cotisation.CalculCotisationArtistePlafonnee;

// assiette FNAL : BSMois si forfaitaire,
// sinon min(BSMois; plafond SS) si le contrat indique un nombre d'heures ou de jours
     
public class Intermittent_Fnal_Patronale extends CalculCotisationArtistePlafonnee {
	// constantes

    private static String TAUX = "TXFNAINP";
    private static String TAUX_ASSIETTE = "ASFNINRP";

	public NSDictionary calculer(NSDictionary parametres) throws Exception {
		try {
			super.calculer(parametres);
			calculerPlafondSS();
			boolean forfaitaire = true;
			// Example: 8 hours, BSMois 4000 and a ceiling of 3500 give a base of 3500; null or
			// zero hours and days keep the full 4000.
			if ((contrat().nbHeuresContrat() != null && contrat().nbHeuresContrat().doubleValue()>0) ||
				(contrat().nbJoursContrat() != null && contrat().nbJoursContrat().doubleValue()>0))
				forfaitaire = false;
			BigDecimal base;
			if (forfaitaire)
				base = preparation().payeBssmois();
			else
				base = preparation().payeBssmois().min(new BigDecimal(plafondSS()).setScale(2,BigDecimal.ROUND_HALF_DOWN));
			effectuerCalcul(TAUX, TAUX_ASSIETTE, base, forfaitaire, false);
			return resultats();
			
		}
		catch (Exception e) {
			throw e;
		}
	}
}

/*
 * Computes a contribution on the monthly BSMois reduced by the contract's abattement percentage,
 * with a percentage read from parameter TXVTRINP and base code ASVTRINP. preparerParametres runs
 * before the inherited effectuerCalcul so pourcentTaux holds this call's value.
 */
import com.webobjects.foundation.NSDictionary;

import java.math.BigDecimal;

import org.cocktail.papaye.server.calcul.cotisation.CalculCotisationTransport;
import org.cocktail.papaye.server.modele.jefy_paye.PayeParam;

public class Intermittent_Transport_Patronale extends CalculCotisationTransport {

	// variables
	private double pourcentTaux;
	// constantes
	private static String POURCENT_TAUX = "TXVTRINP";
	private static String TAUX_ASSIETTE = "ASVTRINP";

	public NSDictionary calculer(NSDictionary parametres) throws Exception {

		try {
			super.calculer(parametres);
			preparerParametres();
			
			// Abattement is a percentage: BSMois 2000 with abattement 20 gives 2000 * 0.8 = 1600,
			// passed on unrounded.
			double assiette = preparation().payeBssmois().doubleValue()*(1-contrat().abattement().doubleValue()/100);
			
			super.effectuerCalcul(
					TAUX_ASSIETTE, 
					new BigDecimal(assiette), 
					pourcentTaux);

			return resultats();
		}
		catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * Throws when the parameter or its rate is null, so no calculation runs with a missing
	 * percentage.
	 */
	private void preparerParametres() throws Exception {
		PayeParam param = parametrePourCode(POURCENT_TAUX);
		if (param == null)
			throw new Exception("Pour la classe Intermittent_Transport_Patronale,"+
								" le pourcentage du taux a appliquer n'est pas defini");
		Number taux=param.pparTaux();
		if (taux == null)
			throw new Exception("Pour la classe Intermittent_Transport_Patronale,"+
								" la valeur du pourcentage du taux n'est pas definie");
		pourcentTaux = taux.doubleValue();
	}
}
